/*
 * Keeps the suspended state of EventCollector.emit: invokeSuspend stores the resume value in
 * result and calls emit again with a null argument and this object.
 */
package account;

import app.favorites2.EventCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventCollector this$0;

    public AuthFlowContinuation(EventCollector eventCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets emit tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
