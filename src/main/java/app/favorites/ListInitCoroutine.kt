package app.favorites

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun listInitCoroutine(
    store: androidx.lifecycle.LifecycleOwner,
    key: Lifecycle.State,
    flow: kotlinx.coroutines.flow.Flow<*>,
    presenter: ContentScreenBinder
) {
    // Loading runs inside the block's scope and stops with it.
    store.repeatOnLifecycle(key) {
        listLoadCoroutine(this, flow, presenter)
    }
}
