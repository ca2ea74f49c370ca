/*
 * Coroutine body that calls emitScreenEmptyDefault on the captured IviDetailsViewModel, then
 * reports SUCCESS through updateEpisodeStatus with a fixed integer. invoke builds a new instance
 * with the same model for the given continuation and runs it.
 */
package ivi.loader;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.download.VodPlayerViewModel;
import app.effects.EffectsViewModel;
import app.result.Status2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

public final class SuccessMessageShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IviDetailsViewModel model;

    public SuccessMessageShower(IviDetailsViewModel iviDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = iviDetailsViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SuccessMessageShower(this.model, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SuccessMessageShower) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The assignment means IviDetailsViewModel must be a VodPlayerViewModel, which is where
        // updateEpisodeStatus is called from.
        VodPlayerViewModel vodPlayerViewModel = this.model;
        boolean z = false;
        EffectsViewModel.emitScreenEmptyDefault(vodPlayerViewModel, z, 3);
        int i = 2132017697;
        // The screen-empty call comes first and the status update second; both run every time,
        // with no k_2.X step before them.
        vodPlayerViewModel.updateEpisodeStatus(i, Status2.SUCCESS);
        return Unit.INSTANCE;
    }
}
