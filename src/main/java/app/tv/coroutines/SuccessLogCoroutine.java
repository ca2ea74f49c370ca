/*
 * Logs a debug entry when a Result reaching this coroutine has SUCCESS status. Unlike the sibling
 * coroutines, create keeps the incoming obj in input, and invokeSuspend casts it to Result and
 * checks its status. Any other status logs nothing. The body returns Unit without suspending.
 */
package app.tv.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.log2.AnalyticsProvider;
import app.log2.Logger2;
import app.result.Result;
import app.result.Status2;

/** @noinspection ALL*/
public final class SuccessLogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from the value passed to invoke; it is the only mutable field.
     */
    public Object input;
    public final String label;
    public final String address;
    public final long timestamp;

    public SuccessLogCoroutine(String label, String address, long timestamp, Continuation continuation) {
        super(2, continuation);
        this.label = label;
        this.address = address;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuccessLogCoroutine coroutine = new SuccessLogCoroutine(label, address, timestamp, continuation);
        coroutine.input = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SuccessLogCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // input must be a Result: another type throws ClassCastException, and null throws
        // NullPointerException at the status check.
        Result result = (Result) input;
        if (result.status == Status2.SUCCESS) {
            Logger2 logger = AnalyticsProvider.logger;
            Object[] args = new Object[0];
            Logger2.logDebug(args);
        }
        return Unit.INSTANCE;
    }
}
