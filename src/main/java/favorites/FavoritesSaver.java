/*
 * Suspend lambda that publishes a captured favorites list to the view model. invoke builds a fresh
 * copy through create and runs it with UnitValue.INSTANCE. invokeSuspend checks the resume value,
 * calls setLoading with false, then sets the list as the value of the items flow.
 */
package favorites;

import functions.TwoArgFunction;

import kotlinx.coroutines.CoroutineScope;

import common.CommonUtils;

import results.ResultChecks;

import loading.LoadingEffects;

import java.util.ArrayList;

import unit.UnitValue;

import kotlin.coroutines.Continuation;

import lambda.internal.FinalArityLambdaImpl;

import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FavoritesSaver extends FinalArityLambdaImpl implements TwoArgFunction {
    public final FavoritesViewModel viewModel;
    /**
     * Held by reference and never copied in this class.
     */
    public final ArrayList favorites;

    public FavoritesSaver(FavoritesViewModel favoritesViewModel, ArrayList arraySet, Continuation continuation) {
        super(2, continuation);
        this.viewModel = favoritesViewModel;
        this.favorites = arraySet;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        LoadingEffects.setLoading(this.viewModel, false, 3);
        ArrayList arrayList = this.favorites;
        CommonUtils.checkNotNull(arrayList, "list");
        this.viewModel.items.setValue(arrayList);
        return UnitValue.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // create passes the same list reference on rather than a copy, so every run publishes that
        // one ArrayList object.
        return new FavoritesSaver(this.viewModel, this.favorites, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FavoritesSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
