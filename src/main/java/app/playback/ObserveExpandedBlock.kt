package app.playback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * PlaybackBinder.observeState's launch block for the description's expanded state: while the owner
 * is at least `state`, every value draws the details list again (the list delegate's render).
 */
class ObserveExpandedBlock(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val expanded: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val binder: PlaybackBinder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            expanded.collect { binder.delegate.render() }
        }
    }
}
