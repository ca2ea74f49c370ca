/*
 * Coroutine body that forwards one captured boolean to EffectsViewModel.startLoading for an
 * IviDetailsViewModel. The constructor takes the model and then the flag, and create rebuilds the
 * instance in that order for each new continuation, so invoke always runs a copy carrying the same
 * flag.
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

public final class LoadingToggler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed as it is to startLoading each time the body runs; the instance itself never changes
     * it.
     */
    public final boolean loading;
    public final IviDetailsViewModel model;

    public LoadingToggler(IviDetailsViewModel iviDetailsViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.model = iviDetailsViewModel;
        this.loading = z;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        IviDetailsViewModel iviDetailsViewModel = this.model;
        Continuation continuation2 = continuation;
        return new LoadingToggler(iviDetailsViewModel, this.loading, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingToggler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * No k_2.X call comes before the work, and the body returns Unit on its single path.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        EffectsViewModel.startLoading(this.model, this.loading);
        return Unit.INSTANCE;
    }
}
