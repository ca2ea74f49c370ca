/*
 * Wraps a view model and a boolean in a two-argument coroutine lambda. create rebuilds a copy
 * bound to each new continuation and drops its first argument. invoke runs that copy at once and
 * returns Unit.
 */
package app.renrovel.coroutines;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.effects.EffectsViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lambda.internal.FinalArityLambdaImpl;

import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel;

/**
 * One-shot coroutine that passes the stored flag to EffectsViewModel.startLoading for viewModel.
 * It never suspends.
 */
public final class SetFavoriteAction extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    public final RenrovelDetailsViewModel viewModel;

    /**
     * Passed unchanged as the second argument of startLoading.
     */
    public final boolean favorite;

    public SetFavoriteAction(RenrovelDetailsViewModel renrovelDetailsViewModel, boolean favorite, Continuation continuation) {
        super(2, continuation);
        this.viewModel = renrovelDetailsViewModel;
        this.favorite = favorite;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetFavoriteAction(this.viewModel, this.favorite, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Whatever invokeSuspend returns is ignored.
        SetFavoriteAction setFavoriteAction = (SetFavoriteAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setFavoriteAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before startLoading is reached.
        ResultKt.throwOnFailure(result);
        EffectsViewModel.startLoading(this.viewModel, this.favorite);
        return Unit.INSTANCE;
    }
}
