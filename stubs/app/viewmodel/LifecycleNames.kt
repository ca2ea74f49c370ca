@file:Suppress("UNCHECKED_CAST")

package app.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/*
 * Shrunk lifecycle names (app/delegate/ViewHelper.repeatOnLifecycle, the library's
 * repeatOnLifecycle): j() getLifecycle, d currentState, and Z_2 its inner block (run here
 * through the library's repeatOnLifecycle).
 */
fun LifecycleOwner.j(): Lifecycle = lifecycle

val Lifecycle.d: Lifecycle.State get() = currentState

class Z_2(val lifecycle: Lifecycle, val state: Lifecycle.State, val block: Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(state, block as suspend CoroutineScope.() -> Unit)
    }
}

