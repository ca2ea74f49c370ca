/*
 * Builds a flow pipeline for one value. A HomeRequest combines the value, the stored items and the
 * owning repository; CombinedFlow wraps it, FlowTransform pairs it with an ErrorMessageCollector
 * bound to the query, and FlowDelay wraps the result with a ReportEmitter driven by the flag. Each
 * invoke call first uses create to make a fresh instance that carries the argument in value. It
 * then runs invokeSuspend, which returns the FlowDelay object directly.
 */
package app.home;

import coroutines.BaseBlockLoader;

import kotlin.coroutines.Continuation;

import app.error.ErrorMessageCollector;

import app.favorites2.CombinedFlow;

import kotlin.jvm.functions.Function2;

import app.suspend.delegates.FlowDelay;
import app.suspend.delegates.FlowTransform;

import lambda.internal.FinalArityLambdaImpl;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class ObserveLambda extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {
    public final List items;
    public final BaseBlockLoader source;
    public final String query;
    public final boolean flag;
    public final HomeRepository owner;
    /**
     * Set by create before invokeSuspend reads it; the constructor leaves it null.
     */
    public Object value;
    public ObserveLambda(BaseBlockLoader source, String query, boolean flag, List items, Continuation completion, HomeRepository owner) {
        // The arity passed to the superclass is 2, matching Function2.
        super(2, completion);
        this.source = source;
        this.query = query;
        this.flag = flag;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, so a failed resume never builds a
        // request.
        ResultKt.throwOnFailure(result);

        Object value = this.value;
        List items = this.items;
        // The same value fills three of the request's positions.
        HomeRequest request = new HomeRequest(value, null, value, items, value, this.owner);
        CombinedFlow combinedFlow = new CombinedFlow(request);
        ErrorMessageCollector errorCollector = new ErrorMessageCollector(9, this.query, (Continuation)null);
        FlowTransform transform = new FlowTransform(combinedFlow, errorCollector);
        app.error.ReportEmitter startLambda = new app.error.ReportEmitter(this.flag);
        return new FlowDelay(startLambda, transform);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ObserveLambda it = new ObserveLambda(source, query, flag, items, completion, owner);
        it.value = value;
        return it;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A new instance per call means concurrent invocations never share the value field; Unit
        // serves as the initial result.
        return ((ObserveLambda)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
