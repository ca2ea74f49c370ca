package favorites;

import functions.TwoArgFunction;

import scopes.TaskScope;

import common.CommonUtils;

import results.ResultChecks;

import loading.LoadingEffects;

import java.util.ArrayList;

import unit.UnitValue;

import continuations.SuspendContinuation;

import lambda.internal.FinalArityLambdaImpl;

import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel;

import suspension.SuspendState;

/**
 * A coroutine lambda that publishes a favorites list to the view model's items after clearing the
 * loading flag.
 */
public final class FavoritesSaver extends FinalArityLambdaImpl implements TwoArgFunction {
    public final FavoritesViewModel viewModel;
    public final ArrayList favorites;

    public FavoritesSaver(FavoritesViewModel favoritesViewModel, ArrayList arraySet, SuspendContinuation continuation) {
        super(2, continuation);
        this.viewModel = favoritesViewModel;
        this.favorites = arraySet;
    }

    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // Loading is cleared before the list is published, so observers of items never see stale
        // loading state.
        LoadingEffects.setLoading(this.viewModel, false, 3);
        ArrayList arrayList = this.favorites;
        // A null list throws here, leaving items unchanged.
        CommonUtils.checkNotNull(arrayList, "list");
        this.viewModel.items.setValue(arrayList);
        return UnitValue.INSTANCE;
    }

    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // The scope argument is ignored. Every instance reuses the same list captured at
        // construction.
        return new FavoritesSaver(this.viewModel, this.favorites, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FavoritesSaver) create((TaskScope) obj, (SuspendContinuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
