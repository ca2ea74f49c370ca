package app.playback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * PlaybackBinder.observeState's launch block for the selected tab: while the owner is at least
 * `state`, every selected tab draws the details list again (the list delegate's render).
 */
class ObserveTabBlock(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val tab: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val binder: PlaybackBinder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            tab.collect { binder.delegate.render() }
        }
    }
}
