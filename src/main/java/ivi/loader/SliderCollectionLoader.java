package ivi.loader;

import D5.p_2;
import M5.x_2;
import N3.B2_2;
import R3.k_2;
import app.effects.EffectsViewModel;
import app.vod.model.VodBlock;
import r5.y_2;
import app.context.e_2;
import w5.a_2;
import lambda.internal.i_2;

import java.util.ArrayList;

import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel;

/**
 * Works like CollectionLoader, but only a block titled "slider" may change the loading state.
 */
public final class SliderCollectionLoader extends i_2 implements p_2 {
    public final VodBlock host;
    public final IviViewModel model;
    public final ArrayList list;

    public SliderCollectionLoader(VodBlock vodBlock, IviViewModel iviViewModel, ArrayList arrayList, e_2 continuation) {
        super(2, continuation);
        this.host = vodBlock;
        this.model = iviViewModel;
        this.list = arrayList;
    }

    public final e_2 create(Object obj, e_2 continuation) {
        IviViewModel iviViewModel = this.model;
        ArrayList arrayList = this.list;
        // create ignores obj and rebuilds from the captured host, model and list.
        return new SliderCollectionLoader(this.host, iviViewModel, arrayList, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SliderCollectionLoader) create((x_2) obj, (e_2) obj2)).invokeSuspend(y_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.X(obj);
        // Only the slider block changes the loading state
        if (B2_2.f(this.host.title, "slider")) {
            EffectsViewModel.updateLoading(this.model, false, 3);
        }
        // The list is posted in every case, whatever the title. The same captured list instance is
        // passed on as is; it is not copied here.
        this.model.categoriesFlow.k(this.list);
        return y_2.a;
    }
}
