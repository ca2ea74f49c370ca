/*
 * Coroutine body that maps one Result onto screen effects by the ordinal of state.status. Ordinal
 * 0 hides loading and posts state.data, cast to Url and wrapped in a ConsumableEvent, into
 * viewModel.loadingState2. Ordinal 1 passes the error's message and code to showUrlError, and
 * ordinal 2 shows buffering. Loading and error effects go through repository, while the event goes
 * through viewModel.
 */
package app.renrovel.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.result.Result;

import app.result.Status2;

import app.effects.EffectsViewModel;

import api.models.Error;

import api.models.Url;

import app.events.ConsumableEvent;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambda.internal.FinalArityLambdaImpl;

import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel;

public final class RenrovelDetailsStateCollector extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    public final Result state;

    public final EffectsViewModel repository;

    public final RenrovelDetailsViewModel viewModel;

    public RenrovelDetailsStateCollector(Result result, EffectsViewModel effectsViewModel, Continuation continuation, RenrovelDetailsViewModel renrovelDetailsViewModel) {
        super(2, continuation);
        this.state = result;
        this.repository = effectsViewModel;
        this.viewModel = renrovelDetailsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Keeps the constructor's argument order, with the continuation third.
        return new RenrovelDetailsStateCollector(this.state, this.repository, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RenrovelDetailsStateCollector renrovelDetailsStateCollector = (RenrovelDetailsStateCollector) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        renrovelDetailsStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Status2 status = this.state.status;
        // Cases follow Status2's declaration order, so reordering its constants changes which
        // branch runs; an ordinal above 2 does nothing.
        int ordinal = status.ordinal();
        EffectsViewModel effectsViewModel = this.repository;
        switch (ordinal) {
            case 0:
                effectsViewModel.hideLoading();
                Object data = this.state.data;
                // data must be non-null and a Url. Otherwise this throws before the event is
                // posted but after loading was hidden.
                Intrinsics.checkNotNull(data);
                this.viewModel.loadingState2.setValue(new ConsumableEvent((Url) data));
                break;
            case 1:
                Error error = this.state.error;
                // Throws NullPointerException when an ordinal-1 result carries no error.
                Intrinsics.checkNotNull(error);
                Integer objectValue = error.code;
                effectsViewModel.showUrlError(error.message, objectValue);
                break;
            case 2:
                effectsViewModel.showBuffering();
                break;
        }
        return Unit.INSTANCE;
    }
}
