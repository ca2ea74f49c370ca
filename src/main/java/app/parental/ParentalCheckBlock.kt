package app.parental

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import tv.evrodor.kartinatv.tv.dto.TVChannel

/**
 * Whether playing this channel first needs the parental PIN (ChannelParentalCheck): an adult
 * channel asks for it unless the channel played before it already passed as an adult one.
 */
class ParentalCheckBlock(
    private val channel: TVChannel,
    private val lastProtected: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = channel.mature && !lastProtected
}
