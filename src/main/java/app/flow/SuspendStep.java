package app.flow;

import callbacks.Resumable;
import lambda.internal.BoundContinuationLambda;
import delegates.SuspendDelegate;

public final class SuspendStep extends BoundContinuationLambda {

    public Object result;
    public int label;
    public final SuspendDelegate owner;

    public SuspendStep(SuspendDelegate suspendDelegate, Resumable uCont) {
        super(uCont);
        owner = suspendDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this step as resumed, so proceed reuses this object and its stored
        // result.
        this.label |= Integer.MIN_VALUE;
        return owner.proceed(null, this);
    }
}
