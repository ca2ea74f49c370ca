package app.favorites

import kotlinx.coroutines.flow.Flow as ChannelFlow
import app.ui.sections.ContentPresenter
import androidx.lifecycle.LifecycleOwner as ButtonClickListener
import androidx.lifecycle.Lifecycle.State as LoadRequest
import androidx.lifecycle.repeatOnLifecycle

suspend fun PrimaryLoadLauncher(
    lifecycleOwner: ButtonClickListener,
    state: LoadRequest,
    flow: ChannelFlow<Any?>,
    fragment: ContentPresenter
) {
    // This block's own scope, not an outer one, is passed to the loader and on to StateCollector.
    lifecycleOwner.repeatOnLifecycle(state) {
        PrimarySourceLoader(flow, fragment, this)
    }
}
