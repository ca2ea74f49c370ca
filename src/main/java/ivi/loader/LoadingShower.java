/*
 * Coroutine body that calls emitScreenEmptyDefault with false and 3 on the captured
 * IviDetailsViewModel and returns Unit. invoke binds the same model to the given continuation in a
 * new instance and runs it.
 */
package ivi.loader;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.effects.EffectsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

public final class LoadingShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IviDetailsViewModel model;

    public LoadingShower(IviDetailsViewModel iviDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = iviDetailsViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingShower(this.model, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingShower) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Unlike most loaders here, the resumed value is not passed to k_2.X first, so the body goes
     * straight to the call.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        EffectsViewModel.emitScreenEmptyDefault(this.model, false, 3);
        return Unit.INSTANCE;
    }
}
