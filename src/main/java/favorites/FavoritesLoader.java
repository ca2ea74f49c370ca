/*
 * Suspend lambda of arity two that marks the favorites screen as done fetching. invoke casts its
 * arguments to a CoroutineScope and a Continuation, builds a fresh copy through create and runs
 * invokeSuspend on that copy with UnitValue.INSTANCE. invokeSuspend calls
 * LoadingEffects.setLoading with false, resets the shimmer, then sets FetchCompleted(true) on the
 * view model's fetchCompleted state flow.
 */
package favorites;

import functions.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import results.ResultChecks;

import unit.UnitValue;

import kotlin.coroutines.Continuation;

import loading.LoadingEffects;

import app.state.FetchCompleted;

import lambda.internal.FinalArityLambdaImpl;

import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FavoritesLoader extends FinalArityLambdaImpl implements TwoArgFunction {
    public final FavoritesViewModel viewModel;

    public FavoritesLoader(FavoritesViewModel favoritesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = favoritesViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through ResultChecks.throwOnFailure before any state changes, so
        // if that throws, nothing below runs.
        ResultChecks.throwOnFailure(obj);
        FavoritesViewModel favoritesViewModel = this.viewModel;
        favoritesViewModel.getClass();
        LoadingEffects.setLoading(favoritesViewModel, false, 3);
        LoadingEffects.resetShimmer(favoritesViewModel);
        ((MutableStateFlow) favoritesViewModel.screenState.fetchCompleted).setValue(new FetchCompleted(true));
        return UnitValue.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoritesLoader(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FavoritesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
