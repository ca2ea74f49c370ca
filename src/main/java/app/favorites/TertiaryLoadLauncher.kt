/*
 * Binds a presenter to a flow through ViewHelper.repeatOnLifecycle for the given owner and state,
 * collecting with TertiarySourceLoader inside the block.
 */
package app.favorites

import app.suspend.delegates.ChannelFlow
import app.ui.sections.ContentPresenter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import app.delegate.ViewHelper

suspend fun TertiaryLoadLauncher(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flow: ChannelFlow<Any?>,
    fragment: ContentPresenter
) {
    // The block's own scope is handed to the loader.
    ViewHelper.repeatOnLifecycle(lifecycleOwner, state) {
        TertiarySourceLoader(flow, fragment, this)
    }
}
