/*
 * Coroutine lambda whose first argument is a Result. create stores it in state on a fresh
 * instance, and invoke runs that instance once. Only when the status is SUCCESS does the body
 * write a debug log entry, with no arguments. The three keys and numericArg are copied into every
 * instance create makes.
 */
package app.renrovel.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.result.Result;

import app.result.Status2;

import app.log2.AnalyticsProvider;

import app.log2.Logger2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambda.internal.FinalArityLambdaImpl;

public final class SuccessAnalyticsCoroutine extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    public final String firstKey;

    public final String secondKey;

    public final long numericArg;

    public final String thirdKey;

    /**
     * Set only by create; invokeSuspend casts it to Result.
     */
    public Object state;

    public SuccessAnalyticsCoroutine(String firstKey, String secondKey, long numericArg, String thirdKey, Continuation continuation) {
        super(2, continuation);
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.numericArg = numericArg;
        this.thirdKey = thirdKey;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SuccessAnalyticsCoroutine successAnalyticsCoroutine = new SuccessAnalyticsCoroutine(this.firstKey, this.secondKey, this.numericArg, this.thirdKey, continuation);
        successAnalyticsCoroutine.state = value;
        return successAnalyticsCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A first argument that is not a Result fails this cast with ClassCastException.
        SuccessAnalyticsCoroutine successAnalyticsCoroutine = (SuccessAnalyticsCoroutine) create((Result) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        successAnalyticsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Any other status logs nothing.
        if (((Result) this.state).status == Status2.SUCCESS) {
            Logger2 logger = AnalyticsProvider.logger;
            Object[] args = new Object[0];
            // Throws NullPointerException if AnalyticsProvider.logger is null, before logging.
            logger.getClass();
            Logger2.logDebug(args);
        }
        return Unit.INSTANCE;
    }
}
