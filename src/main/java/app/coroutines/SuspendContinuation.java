/*
 * Holds the state of a suspended AccountRepository.syncSettings call. On resume, invokeSuspend
 * records the result, sets the sign bit of suspendFlags and calls syncSettings on the owning
 * repository with this object so that call can continue.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public AccountRepository host;
    public Object result;
    public int suspendFlags;
    public final AccountRepository owner;

    public SuspendContinuation(Continuation continuation, AccountRepository repository) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it is being resumed
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.syncSettings(this);
    }
}
