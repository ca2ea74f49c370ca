/*
 * Coroutine body that runs with a Result as its first argument. create stores that argument in the
 * mutable resource field of the new copy, and invokeSuspend writes a debug log entry only when the
 * status is SUCCESS. The name and value captured at construction are carried into every copy.
 */
package app.vod.start;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.result.Result;

import app.result.Status2;

import kotlin.Unit;

import kotlin.ResultKt;

import lambda.internal.FinalArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.log2.Logger2;

public final class StartAnalyticsLogTask extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    /**
     * Set by create, not by the constructor, so it stays null on an instance not made through
     * create; invokeSuspend would then fail reading its status.
     */
    public Object resource;

    public final String name;

    public final long value;

    public StartAnalyticsLogTask(final String name,
                                 final long value,
                                 final Continuation continuation) {
        super(2, continuation);
        this.name = name;
        this.value = value;
    }

    @Override
    public Continuation create(Object data, Continuation completion) {
        StartAnalyticsLogTask task = new StartAnalyticsLogTask(name, value, completion);
        task.resource = data;
        return task;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument must be a Result, or the cast fails before any logging.
        return ((StartAnalyticsLogTask) create((Result) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Any status other than SUCCESS ends the run without a log entry.
        if (((Result) resource).status == Status2.SUCCESS) {
            Logger2.logDebug(new Object[0]);
        }
        return Unit.INSTANCE;
    }
}
