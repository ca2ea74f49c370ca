/*
 * Runs once per Result given as the first argument and writes a debug log entry with no arguments
 * when its status is SUCCESS; other statuses do nothing.
 */
package app.vod.detail;

import kotlin.ResultKt;
import app.log2.AnalyticsProvider;
import app.log2.Logger2;
import app.result.Result;
import app.result.Status2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuccessLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final String key;
    public final long timeout;

    public SuccessLogger(String key, long timeout, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.timeout = timeout;
    }

    /**
     * The argument becomes the copy's receiver; key and timeout are copied unchanged.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        SuccessLogger copy = new SuccessLogger(this.key, this.timeout, continuation);
        copy.receiver = obj;
        return copy;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Result, otherwise the cast throws ClassCastException before
        // anything is logged.
        SuccessLogger logger = (SuccessLogger) create((Result) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result result = (Result) this.receiver;
        // Status is compared directly to SUCCESS, so ERROR or any other value skips logging.
        if (result.status == Status2.SUCCESS) {
            Logger2 logger = AnalyticsProvider.logger;
            Object[] args = new Object[0];
            logger.getClass();
            Logger2.logDebug(args);
        }
        return Unit.INSTANCE;
    }
}
