package app.channels.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The deferred step after the TV player's list is rebuilt (scheduleInfoUpdate): once delayMs has
 * passed, the date picker scrolls to the selected day (ScrollToSelectedCoroutine).
 */
class DelayedUpdateCoroutine(
    private val delayMs: Long,
    private val presenter: EpgPlayerPresenter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ScrollToSelectedCoroutine(delayMs, presenter)()
    }
}
