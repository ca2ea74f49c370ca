/*
 * Binds a presenter to a flow through ViewHelper.repeatOnLifecycle for the given owner and state,
 * collecting with PrimarySourceLoader inside the block it passes. The class wraps the same call as
 * a suspend lambda over a scope, for callers that launch blocks.
 */
package app.favorites

import app.suspend.delegates.ChannelFlow
import app.ui.sections.ContentPresenter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import app.delegate.ViewHelper

suspend fun PrimaryLoadLauncher(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: ChannelFlow<Any?>,
    fragment: ContentPresenter
) {
    // The block's own scope is passed on, not an outer one, so the collector works inside that
    // block.
    ViewHelper.repeatOnLifecycle(lifecycleOwner, state) {
        PrimarySourceLoader(flow, fragment, this)
    }
}

/**
 * PrimaryLoadLauncher as Java launches it (ContentPresenter kind 2): a launch block with the
 * continuation slot, running the function above.
 */
class PrimaryLoadLauncher(
    val lifecycleOwner: LifecycleOwner,
    val state: Lifecycle.State,
    val flow: ChannelFlow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val fragment: ContentPresenter
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Both the completion argument and the scope given here go unused; the scope comes from
        // the repeat block.
        PrimaryLoadLauncher(lifecycleOwner, state, flow, fragment)
    }
}
