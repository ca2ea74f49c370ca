package ivi.loader;

import r5.y_2;
import w5.a_2;

import D5.p_2;
import M5.x_2;
import app.effects.EffectsViewModel;
import app.context.e_2;
import lambda.internal.i_2;

import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

/**
 * Sets the refreshing state to the captured flag. The constructor takes the model first and the
 * flag second.
 */
public final class LoadingToggler extends i_2 implements p_2 {
    public final boolean loading;
    public final IviDetailsViewModel model;

    public LoadingToggler(IviDetailsViewModel iviDetailsViewModel, boolean z, e_2 continuation) {
        super(2, continuation);
        this.model = iviDetailsViewModel;
        this.loading = z;
    }

    public final e_2 create(Object obj, e_2 continuation) {
        IviDetailsViewModel iviDetailsViewModel = this.model;
        e_2 continuation2 = continuation;
        return new LoadingToggler(iviDetailsViewModel, this.loading, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingToggler) create((x_2) obj, (e_2) obj2)).invokeSuspend(y_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // The flag is passed through unchanged, so one class turns refreshing both on and off.
        // k_2.X is not called.
        EffectsViewModel.setRefreshing(this.model, this.loading);
        return y_2.a;
    }
}
