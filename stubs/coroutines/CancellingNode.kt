@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package coroutines

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.JobNode

/**
 * Stand-in: kotlinx.coroutines' JobCancellingNode of the versions coroutines/CancelHandler was
 * copied from, a JobNode that runs when its job starts cancelling (1.10.2 asks each JobNode
 * through onCancelling instead).
 */
abstract class CancellingNode : JobNode() {
    override val onCancelling: Boolean get() = true
}

/** The continuation that CancelHandler cancels: kotlinx.coroutines.CancellableContinuationImpl (internal). */
typealias ImageHolder = CancellableContinuationImpl<*>

/**
 * CancellableContinuationImpl.isReusable, private in kotlinx-coroutines 1.10.2: hands on to it.
 */
internal fun CancellableContinuationImpl<*>.isReusable(): Boolean =
    CancellableContinuationImpl::class.java.getDeclaredMethod("isReusable")
        .apply { isAccessible = true }.invoke(this) as Boolean
