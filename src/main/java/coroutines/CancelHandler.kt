/*
 * Cancels a held continuation when its job is cancelled, always using the job's cancellation
 * exception. For a reusable continuation, onCancel first loops on the dispatched continuation's
 * state. A claimed state is swapped for the exception and nothing more is done, a Throwable state
 * also ends it, and any other state is cleared to null before cancelling. Only non-reusable
 * continuations are detached afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package coroutines

import dispatch.DispatchSymbols
import kotlinx.coroutines.internal.DispatchedContinuation

class CancelHandler(
    @JvmField val continuation: ImageHolder
) : CancellingNode() {

    fun onCancel(cause: Throwable?) {
        val job = job
        val continuation = continuation
        val cancellation = job.getCancellationException()
        if (continuation.isReusable()) {
            val dispatched = continuation.delegate as DispatchedContinuation<*>
            // A reusable continuation that is still claimed keeps the cause and is cancelled later
            while (true) {
                val updater = DispatchSymbols.stateUpdater
                val state = updater.get(dispatched)
                val claimed = DispatchSymbols.REUSABLE_CLAIMED
                if (state == claimed) {
                    if (updater.compareAndSet(dispatched, claimed, cancellation)) {
                        return
                    }
                    // A failed swap means the state changed in the meantime, so the loop reads it
                    // again.
                    continue
                }
                if (state is Throwable) {
                    return
                }
                if (updater.compareAndSet(dispatched, state, null)) {
                    break
                }
            }
        }
        continuation.cancel(cancellation)
        if (!continuation.isReusable()) {
            continuation.detachChild()
        }
    }

    override fun invoke(cause: Throwable?) {
        onCancel(cause)
    }
}
