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
 * Only calls updateLoading with false on the model. Like SuccessMessageShower, it skips k_2.X.
 */
public final class LoadingShower extends i_2 implements p_2 {
    public final IviDetailsViewModel model;

    public LoadingShower(IviDetailsViewModel iviDetailsViewModel, e_2 continuation) {
        super(2, continuation);
        this.model = iviDetailsViewModel;
    }

    public final e_2 create(Object obj, e_2 continuation) {
        // obj is ignored; each run gets a fresh instance over the same model.
        return new LoadingShower(this.model, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingShower) create((x_2) obj, (e_2) obj2)).invokeSuspend(y_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        EffectsViewModel.updateLoading(this.model, false, 3);
        return y_2.a;
    }
}
