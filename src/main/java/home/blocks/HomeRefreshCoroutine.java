package home.blocks;

import D5.p_2;

import M5.x_2;

import R3.k_2;

import r5.y_2;

import app.effects.EffectsViewModel;

import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel;

import app.context.e_2;

import w5.a_2;

import lambda.internal.i_2;

/**
 * Coroutine body whose only work is resetting the shimmer on the home view model. create makes a
 * fresh copy for each run.
 */
public final class HomeRefreshCoroutine extends i_2 implements p_2 {
    public final HomeViewModel this$0;

    public HomeRefreshCoroutine(HomeViewModel homeViewModel, e_2 continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new HomeRefreshCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeRefreshCoroutine) create((x_2) obj, (e_2) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.X(obj);
        EffectsViewModel.resetShimmer(this.this$0);
        return y_2.a;
    }
}
