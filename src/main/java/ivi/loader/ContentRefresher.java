package ivi.loader;

import D5.p_2;
import M5.x_2;
import R3.k_2;
import app.effects.EffectsViewModel;
import r5.y_2;
import app.context.e_2;
import w5.a_2;
import lambda.internal.i_2;

import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel;

/**
 * Coroutine body whose only work is resetShimmer on the captured IVI model.
 */
public final class ContentRefresher extends i_2 implements p_2 {
    public final IviViewModel model;

    public ContentRefresher(IviViewModel iviViewModel, e_2 continuation) {
        super(2, continuation);
        this.model = iviViewModel;
    }

    public final e_2 create(Object obj, e_2 continuation) {
        return new ContentRefresher(this.model, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ContentRefresher) create((x_2) obj, (e_2) obj2)).invokeSuspend(y_2.a);
    }

    /**
     * There is no suspension point, so this finishes in one step. The scope argument is never
     * read.
     */
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.X(obj);
        EffectsViewModel.resetShimmer(this.model);
        return y_2.a;
    }
}
