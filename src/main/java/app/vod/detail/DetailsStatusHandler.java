/*
 * Routes one Result to two targets: the EffectsViewModel gets the loading, buffering and error UI
 * calls, while the ObretroDetailsViewModel's extra holder receives the String payload wrapped in a
 * ConsumableEvent. Ordinals 0, 1 and 2 each take one branch and others are ignored; every invoke
 * works on a fresh copy and returns Unit.
 */
package app.vod.detail;

import api.models.Error;
import app.effects.EffectsViewModel;
import app.events.ConsumableEvent;
import kotlin.ResultKt;
import app.result.Result;
import app.result.Status2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel;

public final class DetailsStatusHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result result;
    public final EffectsViewModel view;
    public final ObretroDetailsViewModel detailsViewModel;

    public DetailsStatusHandler(Result result, EffectsViewModel view, Continuation continuation, ObretroDetailsViewModel detailsViewModel) {
        super(2, continuation);
        this.result = result;
        this.view = view;
        this.detailsViewModel = detailsViewModel;
    }

    /**
     * Builds a new handler for the given continuation; the scope argument is not stored.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        EffectsViewModel view = this.view;
        ObretroDetailsViewModel detailsViewModel = this.detailsViewModel;
        return new DetailsStatusHandler(this.result, view, continuation, detailsViewModel);
    }

    public final Object invoke(Object obj, Object obj2) {
        DetailsStatusHandler handler = (DetailsStatusHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Status2 status = this.result.status;
        switch (status.ordinal()) {
            case 0:
                // Loading is hidden before the payload is checked, so a null payload still leaves
                // loading hidden when checkNotNull throws.
                this.view.hideLoading();
                Object data = this.result.data;
                Intrinsics.checkNotNull(data);
                String value = (String) data;
                // The payload must be a String; a new ConsumableEvent object is set into extra
                // each time this branch runs.
                this.detailsViewModel.extra.setValue(new ConsumableEvent(value));
                break;
            case 1:
                Error error = this.result.error;
                Intrinsics.checkNotNull(error);
                // The numeric code is boxed so it can be passed next to the message.
                Integer code = new Integer(error.code);
                this.view.showUrlError(error.message, code);
                break;
            case 2:
                this.view.showBuffering();
                break;
        }
        return Unit.INSTANCE;
    }
}
