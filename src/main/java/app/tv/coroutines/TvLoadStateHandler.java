/*
 * Coroutine body that turns one captured load Result into UI reactions. SUCCESS hides the loading
 * indicator and posts the ChannelWithEpg as an event. ERROR shows the error message and code.
 * LOADING shows buffering. The EffectsViewModel controller handles the indicator and error
 * display, and the TVViewModel receives the channel; create copies the three captured references
 * into a new instance for each run.
 */
package app.tv.coroutines;

import kotlin.coroutines.Continuation;

import app.effects.EffectsViewModel;

import app.functions.Function2;

import app.model.epg.ChannelWithEpg;

import app.result.Result;

import api.models.Error;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.events.ConsumableEvent;

import kotlin.ResultKt;

import lambda.internal.FinalArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel;

public final class TvLoadStateHandler extends FinalArityLambdaImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Load outcome fixed at construction; each run reads its status, data and error once.
     */
    public final Result resource;

    public final EffectsViewModel controller;

    public final TVViewModel viewModel;

    public TvLoadStateHandler(final Result resource,
                              final EffectsViewModel controller,
                              final Continuation continuation,
                              final TVViewModel viewModel) {
        super(2, continuation);
        this.resource = resource;
        this.controller = controller;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new TvLoadStateHandler(resource, controller, completion, viewModel);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((TvLoadStateHandler) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Any status other than the three handled ones leaves the UI as it was.
        switch (resource.status) {
            case SUCCESS: {
                controller.hideLoading();
                Object data = resource.data;
                // SUCCESS must carry data: null throws here, after the loading indicator has
                // already been hidden, and no channel event is posted.
                Intrinsics.checkNotNull(data);
                ChannelWithEpg channel = (ChannelWithEpg) data;
                viewModel.channelEvent.postValue(new ConsumableEvent(channel));
                break;
            }
            case ERROR: {
                final Error error = resource.error;
                // ERROR must carry an Error; its int code is boxed into an Integer and passed
                // together with the message.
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
