/*
 * Coroutine body that takes the error from a captured Result and shows its message through
 * mapErrorToSnackBarFailure2 on the IviDetailsViewModel. invoke rebuilds the instance with the
 * same model and Result for the given continuation before running it.
 */
package ivi.loader;

import N3.B2_2;
import R3.k_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import api.models.Error;
import app.effects.EffectsViewModel;
import app.result.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

public final class ErrorStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IviDetailsViewModel model;
    /**
     * Must carry a non-null error; the status itself is never checked here, so the caller decides
     * when this runs.
     */
    public final Result state;

    public ErrorStateHandler(IviDetailsViewModel iviDetailsViewModel, Result result, Continuation continuation) {
        super(2, continuation);
        this.model = iviDetailsViewModel;
        this.state = result;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorStateHandler(this.model, this.state, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorStateHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        Error error = this.state.error;
        B2_2.r(error);
        // Only error.message is passed on; the error's code is not used here.
        EffectsViewModel.mapErrorToSnackBarFailure2(this.model, error.message);
        return Unit.INSTANCE;
    }
}
