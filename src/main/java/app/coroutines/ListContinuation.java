/*
 * Holds the state of a suspended AccountSession.resolveHost call. On resume, invokeSuspend stores
 * the result, sets the sign bit of suspendFlags and calls resolveHost again, passing this object
 * so the call can continue from where it stopped.
 */
package app.coroutines;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public final AccountSession repository;

    public List items;
    public Object result;
    public int suspendFlags;


    public ListContinuation(AccountSession repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it is being resumed
        this.suspendFlags |= Integer.MIN_VALUE;
        return AccountSession.resolveHost(this.repository, null, this);
    }
}
