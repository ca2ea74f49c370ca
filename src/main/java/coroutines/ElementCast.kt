/*
 * Narrows a coroutine context element to a dispatcher type chosen by kind, returning null when the
 * element is null or not of that type. The companion holds shared instances for kinds 0 and 1.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlin.jvm.internal.Lambda

class ElementCast(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(element: Any?): Any? {
        val item = element as CoroutineContext.Element?
        return when (kind) {
            // Kind 0 picks a CoroutineDispatcher. Other kinds pick an ExecutorCoroutineDispatcher.
            0 -> item as? CoroutineDispatcher
            else -> item as? ExecutorCoroutineDispatcher
        }
    }

    companion object {
        @JvmField
        val ELEMENT_INSTANCE = ElementCast(0)

        @JvmField
        val SCOPE_INSTANCE = ElementCast(1)
    }
}
