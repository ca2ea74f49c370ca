/*
 * Coroutine body that calls emitScreenEmptyDefault on an IviViewModel and then publishes a
 * captured list to its categoriesState. create binds the same model and list to a new
 * continuation, and invoke runs that fresh copy, so each invoke works on its own instance.
 */
package ivi.loader;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import R3.k_2;
import app.effects.EffectsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel;

public final class CollectionLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IviViewModel model;
    public final ArrayList list;

    public CollectionLoader(IviViewModel iviViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.model = iviViewModel;
        this.list = arrayList;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectionLoader(this.model, this.list, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((CollectionLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs to completion with no suspension point and returns Unit; the list is set exactly as
     * given, so an empty list is published as it is.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        boolean z = false;
        EffectsViewModel.emitScreenEmptyDefault(this.model, z, 3);
        this.model.categoriesState.setValue(this.list);
        return Unit.INSTANCE;
    }
}
