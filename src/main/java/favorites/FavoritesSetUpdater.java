/*
 * Suspend lambda that hands a set of favorites to the view model. The set arrives as invoke's
 * first argument. create stores it in savedValue on a fresh instance, and invokeSuspend passes it
 * to updateFavorites after checking the resume value.
 */
package favorites;

import functions.TwoArgFunction;

import results.ResultChecks;

import java.util.Set;

import unit.UnitValue;

import kotlin.coroutines.Continuation;

import lambda.internal.FinalArityLambdaImpl;

import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FavoritesSetUpdater extends FinalArityLambdaImpl implements TwoArgFunction {
    public Object savedValue;
    public final FavoritesViewModel viewModel$delegate;

    public FavoritesSetUpdater(FavoritesViewModel favoritesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel$delegate = favoritesViewModel;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        this.viewModel$delegate.updateFavorites((Set) savedValue);
        return UnitValue.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        final FavoritesSetUpdater lambdaImpl = new FavoritesSetUpdater(this.viewModel$delegate, continuation);
        // savedValue is filled only here and read in invokeSuspend, so an instance made by the
        // constructor alone would pass null.
        lambdaImpl.savedValue = obj;
        return lambdaImpl;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Set fails this cast before anything runs.
        return ((FavoritesSetUpdater) create((Set) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }
}
