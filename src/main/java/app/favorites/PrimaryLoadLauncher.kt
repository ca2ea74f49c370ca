package app.favorites

import kotlinx.coroutines.flow.Flow as ChannelFlow
import app.ui.sections.ContentPresenter
import androidx.lifecycle.LifecycleOwner as ButtonClickListener
import androidx.lifecycle.Lifecycle.State as LoadRequest
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PrimaryLoadLauncher(
    val lifecycleOwner: ButtonClickListener,
    val state: LoadRequest,
    val flow: ChannelFlow<Any?>,
    completion: Continuation<*>?,
    val fragment: ContentPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // This block's own scope, not an outer one, is passed to the loader and on to StateCollector.
    lifecycleOwner.repeatOnLifecycle(state) {
        PrimarySourceLoader(flow, fragment, this)
    }
}
}
