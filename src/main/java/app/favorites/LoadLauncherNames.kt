package app.favorites

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.delegate.ViewHelper
import kotlinx.coroutines.CoroutineScope

/**
 * The load launchers' repeatOnLifecycle (the block runs with its own scope as receiver while the
 * owner is at least [state]): the library's LifecycleOwner.repeatOnLifecycle.
 */
internal suspend fun ViewHelper.repeatOnLifecycle(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit,
) = lifecycleOwner.repeatOnLifecycle(state, block)

/** Flow.collect under its shrunk name (listLoadCoroutine). */
@Suppress("UNCHECKED_CAST")
internal suspend fun kotlinx.coroutines.flow.Flow<*>.e(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) =
    (this as kotlinx.coroutines.flow.Flow<Any?>).collect(collector)
