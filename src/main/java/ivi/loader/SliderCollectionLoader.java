/*
 * Coroutine body that publishes a captured list of blocks to an IviViewModel's blocksState. It
 * first calls emitScreenEmptyDefault when the captured VodBlock's title passes a check against
 * "slider". invoke binds the same block, model and list to a new instance for the given
 * continuation and runs it.
 */
package ivi.loader;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import N3.B2_2;
import R3.k_2;
import app.effects.EffectsViewModel;
import app.vod.model.VodBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel;

public final class SliderCollectionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VodBlock host;
    public final IviViewModel model;
    public final ArrayList list;

    public SliderCollectionLoader(VodBlock vodBlock, IviViewModel iviViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.host = vodBlock;
        this.model = iviViewModel;
        this.list = arrayList;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        IviViewModel iviViewModel = this.model;
        ArrayList arrayList = this.list;
        return new SliderCollectionLoader(this.host, iviViewModel, arrayList, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SliderCollectionLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        // Only the slider block changes the loading state
        if (B2_2.f(this.host.title, "slider")) {
            EffectsViewModel.emitScreenEmptyDefault(this.model, false, 3);
        }
        // Replaces the whole blocksState value with this list rather than adding to it.
        this.model.blocksState.setValue(this.list);
        return Unit.INSTANCE;
    }
}
