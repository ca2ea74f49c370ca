package z1

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

/**
 * Stand-in for kotlinx.coroutines' bindCancellationFun lambda (internal): on cancellation the
 * undelivered element goes to the handler; a failure of the handler is wrapped (a0.x_2) and handed
 * to the context's exception handler.
 */
class a0_2(
    private val handler: (Any?) -> Unit,
    private val element: Any?,
    private val context: CoroutineContext,
    private val kind: Int
) : (Throwable) -> Unit {
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(cause: Throwable) {
        try {
            handler(element)
        } catch (e: Throwable) {
            handleCoroutineException(context, a0.x_2("Exception in undelivered element handler for $element", e))
        }
    }
}
