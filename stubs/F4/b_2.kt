package F4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Stand-in for a shrunk name that merges static members of several library classes; v (Kotlin,
 * app/delegate/ViewHelper) is CoroutineScopeKt.coroutineScope. Members other callers need are to
 * be added here (@JvmStatic for Java).
 */
object b_2 {
    @JvmStatic
    suspend fun v(block: suspend (CoroutineScope) -> Unit) = coroutineScope { block(this) }
}
