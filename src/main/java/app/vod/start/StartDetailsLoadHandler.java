/*
 * Coroutine body that maps one captured load Result onto the details screen. SUCCESS hides the
 * loading indicator and sets the StartContent, wrapped in a ConsumableEvent, on playerState. ERROR
 * shows the error message and code through the EffectsViewModel controller. LOADING shows
 * buffering. create rebuilds the handler with the same Result, controller and view model for each
 * continuation.
 */
package app.vod.start;

import kotlin.coroutines.Continuation;

import app.effects.EffectsViewModel;

import kotlin.jvm.functions.Function2;

import app.result.Result;

import api.models.Error;

import kotlin.jvm.internal.Intrinsics;

import tv.evrodor.kartinatv.vod.start.dto.StartContent;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.events.ConsumableEvent;

import kotlin.ResultKt;

import lambda.internal.FinalArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel;

public final class StartDetailsLoadHandler extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    /**
     * Outcome captured at construction; every copy and every run sees the same status and payload.
     */
    public final Result resource;

    public final EffectsViewModel controller;

    public final StartDetailsViewModel viewModel;

    public StartDetailsLoadHandler(final Result resource,
                                   final EffectsViewModel controller,
                                   final Continuation continuation,
                                   final StartDetailsViewModel viewModel) {
        super(2, continuation);
        this.resource = resource;
        this.controller = controller;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StartDetailsLoadHandler(resource, controller, completion, viewModel);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((StartDetailsLoadHandler) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Statuses other than SUCCESS, ERROR and LOADING fall through with no UI change.
        switch (resource.status) {
            case SUCCESS: {
                controller.hideLoading();
                final Object data = resource.data;
                // A SUCCESS without data throws here; the loading indicator has already been
                // hidden by then.
                Intrinsics.checkNotNull(data);
                final StartContent content = (StartContent) data;
                // Unlike the TV channel handler, which uses postValue, the content event is
                // delivered with setValue.
                viewModel.playerState
                        .setValue(new ConsumableEvent(content));
                break;
            }
            case ERROR: {
                final Error error = resource.error;
                // ERROR must carry an Error, or checkNotNull throws before showUrlError runs; the
                // code is boxed into an Integer for the call.
                Intrinsics.checkNotNull(error);
                final Integer code = Integer.valueOf(error.code);
                final String message = error.message;
                controller.showUrlError(message, code);
                break;
            }
            case LOADING:
                controller.showBuffering();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
