/*
 * Coroutine body that, once started in a CoroutineScope, wraps the stored item id in a
 * ConsumableEvent and posts it to the view model's vodItemSignal. Each invoke builds a fresh copy
 * through create with the given continuation and runs it at once. Every copy shares the captured
 * view model and id, and each run gets its own continuation.
 */
package app.tv.coroutines;

import kotlin.coroutines.Continuation;

import app.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.events.ConsumableEvent;

import kotlin.ResultKt;

import lambda.internal.FinalArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel;

public final class TvItemSelectTask extends FinalArityLambdaImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final TVViewModel viewModel;

    public final String itemId;

    public TvItemSelectTask(final TVViewModel viewModel,
                            final String itemId,
                            final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.itemId = itemId;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The scope value is not kept; only the completion continuation differs between copies.
        return new TvItemSelectTask(viewModel, itemId, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((TvItemSelectTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried by the resumed result is rethrown here, before anything is posted.
        ResultKt.throwOnFailure($result);
        // Each run posts a new ConsumableEvent, so selecting the same id twice still posts two
        // distinct values.
        viewModel.vodItemSignal.postValue(new ConsumableEvent(itemId));
        return Unit.INSTANCE;
    }
}
