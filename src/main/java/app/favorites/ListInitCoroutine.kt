package app.favorites

import androidx.lifecycle.Lifecycle
import app.delegate.ViewHelper
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun listInitCoroutine(
    store: androidx.lifecycle.LifecycleOwner,
    key: Lifecycle.State,
    flow: P5.g_2<*>,
    presenter: ContentScreenBinder
) {
    // Loading runs inside the block's scope and stops with it.
    ViewHelper.repeatOnLifecycle(store, key) {
        listLoadCoroutine(this, flow, presenter)
    }
}

/**
 * The TV list's group-state collection (ContentScreenBinder kind 0) as Java launches it: a
 * Function2 (scope, continuation) running listInitCoroutine while the owner is at least [key].
 */
class ListInitCoroutine(
    private val store: androidx.lifecycle.LifecycleOwner,
    private val key: Lifecycle.State,
    private val flow: kotlinx.coroutines.flow.Flow<*>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val presenter: ContentScreenBinder,
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { listInitCoroutine(store, key, flow, presenter) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
