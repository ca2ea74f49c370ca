/*
 * Acts as a fold step chosen by kind: kind 0 adds the element to the accumulated CoroutineContext
 * with plus, and any other kind returns the Boolean accumulator unchanged. An accumulator of the
 * wrong type makes its cast throw. The companion holds shared instances for kinds 0 and 1.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class ElementFold(@JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(acc: Any?, element: Any?): Any? {
        return when (kind) {
            // Adds each element to the accumulated context
            0 -> {
                val context = acc as CoroutineContext
                val item = element as CoroutineContext.Element
                context.plus(item)
            }
            // Keeps the accumulated flag as it is
            else -> {
                val result = acc as Boolean
                val item = element as CoroutineContext.Element?
                result
            }
        }
    }

    companion object {
        @JvmField
        val FOLD_INSTANCE = ElementFold(0)

        @JvmField
        val PREDICATE_INSTANCE = ElementFold(1)
    }
}
