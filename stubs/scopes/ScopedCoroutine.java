package scopes;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;

import coroutines.CompletedWithError;

/**
 * Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (internal to Kotlin callers), the
 * receiver of the merged runUndispatched (startUndispatchedOrReturn) in app/channel/db/CommonUtils.
 * completeWith is JobSupport.makeCompletingOnce (internal; public in bytecode): a CompletedWithError
 * goes in as the library's CompletedExceptionally and comes back out as one.
 */
public class ScopedCoroutine extends AbstractCoroutine<Object> {
    public ScopedCoroutine(CoroutineContext context) {
        super(context, true, true);
    }

    public final Object completeWith(Object proposedUpdate) {
        if (proposedUpdate instanceof CompletedWithError) {
            CompletedWithError error = (CompletedWithError) proposedUpdate;
            proposedUpdate = new CompletedExceptionally(error.cause, error.handled);
        }
        Object state = ((JobSupport) this).makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally error = (CompletedExceptionally) state;
            return new CompletedWithError(error.cause, error.getHandled());
        }
        return state;
    }
}
