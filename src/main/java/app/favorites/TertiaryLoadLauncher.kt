package app.favorites

import app.suspend.delegates.ChannelFlow
import app.ui.sections.ContentPresenter
import app.viewmodel.ButtonClickListener
import app.viewmodel.LoadRequest
import app.delegate.ViewHelper

suspend fun TertiaryLoadLauncher(
    lifecycleOwner: ButtonClickListener,
    state: LoadRequest,
    flow: ChannelFlow<Any?>,
    fragment: ContentPresenter
) {
    // This block's own scope, not an outer one, is passed to the loader and on to StateCollector.
    ViewHelper.repeatOnLifecycle(lifecycleOwner, state) {
        TertiarySourceLoader(flow, fragment, this)
    }
}
