/*
 * Coroutine lambda that writes a debug entry with an empty argument array when the Result given as
 * its first argument has status SUCCESS, and does nothing for other statuses. create puts that
 * Result in state on a fresh instance carrying idKey and numericArg. invoke runs that instance to
 * the end and returns Unit.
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

public final class SuccessAnalyticsWithIdCoroutine extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    public final String idKey;

    public final long numericArg;

    /**
     * Holds the Result given to create; invokeSuspend needs it set, as it casts and reads it
     * straight away.
     */
    public Object state;

    public SuccessAnalyticsWithIdCoroutine(String idKey, long numericArg, Continuation continuation) {
        super(2, continuation);
        this.idKey = idKey;
        this.numericArg = numericArg;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SuccessAnalyticsWithIdCoroutine successAnalyticsWithIdCoroutine = new SuccessAnalyticsWithIdCoroutine(this.idKey, this.numericArg, continuation);
        successAnalyticsWithIdCoroutine.state = value;
        return successAnalyticsWithIdCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument must be a Result, or this cast throws ClassCastException.
        SuccessAnalyticsWithIdCoroutine successAnalyticsWithIdCoroutine = (SuccessAnalyticsWithIdCoroutine) create((Result) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        successAnalyticsWithIdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (((Result) this.state).status == Status2.SUCCESS) {
            Logger2 logger = AnalyticsProvider.logger;
            Object[] args = new Object[0];
            // Throws NullPointerException if AnalyticsProvider.logger is null, before the log
            // call.
            logger.getClass();
            Logger2.logDebug(args);
        }
        return Unit.INSTANCE;
    }
}
