package ivi.loader;

import D5.p_2;
import M5.x_2;
import R3.k_2;
import app.effects.EffectsViewModel;
import r5.y_2;
import app.context.e_2;
import w5.a_2;
import lambda.internal.i_2;

import java.util.ArrayList;

import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel;

/**
 * Coroutine body that turns loading off on the IVI model, then posts the prepared list to
 * categoriesFlow.
 */
public final class CollectionLoader extends i_2 implements p_2 {
    public final IviViewModel model;
    public final ArrayList list;

    public CollectionLoader(IviViewModel iviViewModel, ArrayList arrayList, e_2 continuation) {
        super(2, continuation);
        this.model = iviViewModel;
        this.list = arrayList;
    }

    public final e_2 create(Object obj, e_2 continuation) {
        // Each run gets a fresh instance over the same model and list. The obj argument is
        // dropped.
        return new CollectionLoader(this.model, this.list, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((CollectionLoader) create((x_2) obj, (e_2) obj2)).invokeSuspend(y_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.X(obj);
        boolean z = false;
        // The loading update runs before the list is posted. The argument given to invoke is never
        // read.
        EffectsViewModel.updateLoading(this.model, z, 3);
        this.model.categoriesFlow.k(this.list);
        return y_2.a;
    }
}
