/*
 * Continuation that, when resumed, stores the resumed value in result, flags label and calls
 * owner.proceed again, passing itself as the continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import delegates.SuspendDelegate;

public final class SuspendStep extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendDelegate owner;

    public SuspendStep(SuspendDelegate suspendDelegate, Continuation uCont) {
        super(uCont);
        owner = suspendDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and keeps label's lower bits, so 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return owner.proceed(null, this);
    }
}
