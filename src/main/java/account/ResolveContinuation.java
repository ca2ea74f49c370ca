package account;

import delegates.SuspendDelegate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries SuspendDelegate.proceed's result and label between suspensions.
 */
public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendDelegate this$0;

    public ResolveContinuation(SuspendDelegate suspendDelegate, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed before proceed is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.proceed(null, this);
    }
}
