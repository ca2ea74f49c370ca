package app.channels.ui

import app.model.epg.ChannelWithEpg
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Plays an item of the TV player: the parental check first (skipped when skipCheck), then the
 * item (ChannelParentalCheck).
 */
class PlayItemCoroutine(
    private val skipCheck: Boolean,
    private val presenter: EpgPlayerPresenter,
    private val item: ChannelWithEpg,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChannelParentalCheck(skipCheck, presenter, item).invoke(scope)
    }
}
