package app.favorites

import androidx.lifecycle.Lifecycle
import app.delegate.ViewHelper

suspend fun listInitCoroutine(
    store: app.viewmodel.F_2,
    key: Lifecycle.State,
    flow: P5.g_2<*>,
    presenter: ContentScreenBinder
) {
    // Loading runs inside the block's scope and stops with it.
    ViewHelper.repeatOnLifecycle(store, key) {
        listLoadCoroutine(this, flow, presenter)
    }
}
