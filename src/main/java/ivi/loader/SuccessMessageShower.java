package ivi.loader;

import r5.y_2;
import w5.a_2;

import D5.p_2;
import M5.x_2;
import app.download.VodPlayerViewModel;
import app.effects.EffectsViewModel;
import app.result.Status2;
import app.context.e_2;
import lambda.internal.i_2;

import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

/**
 * Turns loading off, then reports SUCCESS through updateEpisodeStatus with a fixed int.
 */
public final class SuccessMessageShower extends i_2 implements p_2 {
    public final IviDetailsViewModel model;

    public SuccessMessageShower(IviDetailsViewModel iviDetailsViewModel, e_2 continuation) {
        super(2, continuation);
        this.model = iviDetailsViewModel;
    }

    public final e_2 create(Object obj, e_2 continuation) {
        return new SuccessMessageShower(this.model, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SuccessMessageShower) create((x_2) obj, (e_2) obj2)).invokeSuspend(y_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        // Unlike most loaders here, this body does not call k_2.X on its argument.
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // This assignment compiles only because IviDetailsViewModel extends VodPlayerViewModel.
        VodPlayerViewModel vodPlayerViewModel = this.model;
        boolean z = false;
        EffectsViewModel.updateLoading(vodPlayerViewModel, z, 3);
        int i = 2132017697;
        vodPlayerViewModel.updateEpisodeStatus(i, Status2.SUCCESS);
        return y_2.a;
    }
}
