/*
 * Coroutine body that dispatches a captured Result, by the ordinal of its status, to UI effects on
 * an EffectsViewModel. For a successful load it also passes the data to the IviDetailsViewModel's
 * playback state. invoke builds a fresh instance with the same Result, effects and model bound to
 * the given continuation and runs it.
 */
package ivi.loader;

import N3.B2_2;
import R3.k_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.effects.EffectsViewModel;
import app.ivi.IviFilmResult;
import app.result.Result;
import app.events.ConsumableEvent;
import api.models.Error;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;

public final class LoadResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    public final EffectsViewModel effects;
    public final IviDetailsViewModel model;

    /**
     * The continuation comes third here, before the model, and create keeps that order when it
     * rebuilds the instance.
     */
    public LoadResultHandler(Result result, EffectsViewModel effectsViewModel, Continuation continuation, IviDetailsViewModel iviDetailsViewModel) {
        super(2, continuation);
        this.result = result;
        this.effects = effectsViewModel;
        this.model = iviDetailsViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        EffectsViewModel effectsViewModel = this.effects;
        IviDetailsViewModel iviDetailsViewModel = this.model;
        return new LoadResultHandler(this.result, effectsViewModel, continuation, iviDetailsViewModel);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadResultHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(obj);
        Result result = this.result;
        // Branches on position in the status enum, so reordering its constants changes behaviour.
        // Ordinal 0 hides loading and passes the data on, 1 shows the error message with its code,
        // 2 shows buffering, and any other ordinal does nothing.
        int ordinal = result.status.ordinal();
        EffectsViewModel effectsViewModel;
        Error error;
        Object data;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.effects.showBuffering();
                }
            } else {
                effectsViewModel = this.effects;
                error = result.error;
                B2_2.r(error);
                effectsViewModel.showUrlError(error.message, new Integer(error.code));
            }
        } else {
            this.effects.hideLoading();
            data = result.data;
            B2_2.r(data);
            // The data must be an IviFilmResult or the cast throws; it reaches playbackState
            // wrapped in a ConsumableEvent.
            this.model.playbackState.k(new ConsumableEvent((IviFilmResult) data));
        }
        return Unit.INSTANCE;
    }
}
