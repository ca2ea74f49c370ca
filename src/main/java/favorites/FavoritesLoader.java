package favorites;

import functions.TwoArgFunction;

import scopes.TaskScope;

import app.suspend.delegates.MutableLiveEvent;

import results.ResultChecks;

import unit.UnitValue;

import continuations.SuspendContinuation;

import loading.LoadingEffects;

import app.state.FetchCompleted;

import lambda.internal.FinalArityLambdaImpl;

import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel;

import suspension.SuspendState;

/**
 * A coroutine lambda that ends a favorites load by clearing loading and shimmer state and then
 * emitting a completion event.
 */
public final class FavoritesLoader extends FinalArityLambdaImpl implements TwoArgFunction {
    public final FavoritesViewModel viewModel;

    public FavoritesLoader(FavoritesViewModel favoritesViewModel, SuspendContinuation continuation) {
        super(2, continuation);
        this.viewModel = favoritesViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        FavoritesViewModel favoritesViewModel = this.viewModel;
        // Throws on a null view model before any state is changed.
        favoritesViewModel.getClass();
        LoadingEffects.setLoading(favoritesViewModel, false, 3);
        LoadingEffects.resetShimmer(favoritesViewModel);
        ((MutableLiveEvent) favoritesViewModel.loadingState.event).setValue(new FetchCompleted(true));
        return UnitValue.INSTANCE;
    }

    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new FavoritesLoader(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FavoritesLoader) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
