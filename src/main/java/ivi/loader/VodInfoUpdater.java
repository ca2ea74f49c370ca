/*
 * Coroutine body that calls emitScreenEmptyDefault on the IviDetailsViewModel, then hands a
 * captured IviVodInfo to the model's vodInfoFlow. invoke builds a new instance with the same model
 * and info for the given continuation and runs it.
 */
package ivi.loader;

import R3.k_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.effects.EffectsViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

public final class VodInfoUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IviDetailsViewModel model;
    public final IviVodInfo info;

    public VodInfoUpdater(IviDetailsViewModel iviDetailsViewModel, IviVodInfo iviVodInfo, Continuation continuation) {
        super(2, continuation);
        this.model = iviDetailsViewModel;
        this.info = iviVodInfo;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new VodInfoUpdater(this.model, this.info, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((VodInfoUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        EffectsViewModel.emitScreenEmptyDefault(this.model, false, 3);
        // The captured info is passed as it is. SeasonUpdater later reads vodInfoFlow's current
        // value and changes its seasons list in place.
        this.model.vodInfoFlow.k(this.info);
        return Unit.INSTANCE;
    }
}
