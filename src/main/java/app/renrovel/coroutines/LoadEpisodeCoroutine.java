/*
 * One-shot coroutine that reports the error carried by a Result. It takes state.error, which must
 * not be null, and passes its message to EffectsViewModel.mapErrorToSnackBarFailure2 for
 * viewModel. create copies both captured values for each start, and invoke runs the body at once
 * and returns Unit whatever it yields.
 */
package app.renrovel.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.result.Result;

import app.effects.EffectsViewModel;

import api.models.Error;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambda.internal.FinalArityLambdaImpl;

import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel;

public final class LoadEpisodeCoroutine extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    public final RenrovelDetailsViewModel viewModel;

    public final Result state;

    public LoadEpisodeCoroutine(RenrovelDetailsViewModel renrovelDetailsViewModel, Result result, Continuation continuation) {
        super(2, continuation);
        this.viewModel = renrovelDetailsViewModel;
        this.state = result;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The first argument is dropped; only the view model and the Result carry over.
        return new LoadEpisodeCoroutine(this.viewModel, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadEpisodeCoroutine loadEpisodeCoroutine = (LoadEpisodeCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadEpisodeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Error error = this.state.error;
        // A Result without an error makes this throw NullPointerException before anything is
        // shown.
        Intrinsics.checkNotNull(error);
        EffectsViewModel.mapErrorToSnackBarFailure2(this.viewModel, error.message);
        return Unit.INSTANCE;
    }
}
