/*
 * Suspend lambda that calls EffectsViewModel.resetShimmer on the captured HomeViewModel and
 * finishes with Unit, never suspending.
 */
package home.blocks;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import R3.k_2;

import kotlin.Unit;

import app.effects.EffectsViewModel;

import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel this$0;

    public HomeRefreshCoroutine(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeRefreshCoroutine(this.this$0, continuation);
    }

    /**
     * Casts its two arguments to CoroutineScope and Continuation, so arguments of other types
     * throw ClassCastException. It then runs a fresh copy with Unit as input.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        EffectsViewModel.resetShimmer(this.this$0);
        return Unit.INSTANCE;
    }
}
