package app.tv.coroutines

import kotlinx.coroutines.delay
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

suspend fun periodicRefresh(model: TVViewModel) {
    // Loops until the coroutine is cancelled, every 300,000 ms (5 minutes). The first argument is
    // true when there are no channels or the value is null.
    while (true) {
        val channels = model.groupsState.value as List<*>?
        model.refreshChannels(channels == null || channels.isEmpty(), false)
        delay(300_000)
    }
}

/**
 * periodicRefresh as the coroutine block the channel list screen (ContentScreenBinder, Java)
 * launches while it is shown: the model, then the completion (null).
 */
class PeriodicRefresh(
    private val model: TVViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        periodicRefresh(model)
    }
}
