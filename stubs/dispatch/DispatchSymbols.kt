@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dispatch

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.internal.DispatchedContinuation

/**
 * Stand-in: the internals of kotlinx.coroutines.internal.DispatchedContinuation that
 * coroutines/CancelHandler reads (it inlines DispatchedContinuation.postponeCancellation).
 */
object DispatchSymbols {
    /** kotlinx.coroutines.internal.REUSABLE_CLAIMED (internal). */
    @JvmField
    val REUSABLE_CLAIMED: Any = kotlinx.coroutines.internal.REUSABLE_CLAIMED

    /** The library's own updater of DispatchedContinuation._reusableCancellableContinuation (private). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val stateUpdater: AtomicReferenceFieldUpdater<Any, Any?> =
        DispatchedContinuation::class.java.getDeclaredField("_reusableCancellableContinuation\$volatile\$FU")
            .apply { isAccessible = true }.get(null) as AtomicReferenceFieldUpdater<Any, Any?>
}
