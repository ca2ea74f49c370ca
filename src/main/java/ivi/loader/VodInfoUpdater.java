package ivi.loader;

import R3.k_2;
import r5.y_2;
import w5.a_2;

import D5.p_2;
import M5.x_2;
import app.effects.EffectsViewModel;
import app.context.e_2;
import lambda.internal.i_2;

import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

/**
 * Turns loading off, then posts info to vodInfoFlow. SeasonUpdater later reads its seasons list
 * from there.
 */
public final class VodInfoUpdater extends i_2 implements p_2 {
    public final IviDetailsViewModel model;
    public final IviVodInfo info;

    public VodInfoUpdater(IviDetailsViewModel iviDetailsViewModel, IviVodInfo iviVodInfo, e_2 continuation) {
        super(2, continuation);
        this.model = iviDetailsViewModel;
        this.info = iviVodInfo;
    }

    public final e_2 create(Object obj, e_2 continuation) {
        return new VodInfoUpdater(this.model, this.info, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((VodInfoUpdater) create((x_2) obj, (e_2) obj2)).invokeSuspend(y_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.X(obj);
        // Loading goes off before the new info is posted.
        EffectsViewModel.updateLoading(this.model, false, 3);
        this.model.vodInfoFlow.k(this.info);
        return y_2.a;
    }
}
