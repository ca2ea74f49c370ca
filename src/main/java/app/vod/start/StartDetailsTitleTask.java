/*
 * Coroutine body that reports the error of a captured Result on the details screen by passing its
 * message, together with the view model, to EffectsViewModel.mapErrorToSnackBarFailure2. It reads
 * only the error and never the status, so it requires a Result whose error is set.
 */
package app.vod.start;

import kotlin.coroutines.Continuation;

import app.effects.EffectsViewModel;

import kotlin.jvm.functions.Function2;

import app.result.Result;

import api.models.Error;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import lambda.internal.FinalArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel;

public final class StartDetailsTitleTask extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    public final StartDetailsViewModel viewModel;

    /**
     * Captured Result; only its error field is used.
     */
    public final Result resource;

    public StartDetailsTitleTask(final StartDetailsViewModel viewModel,
                                 final Result resource,
                                 final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.resource = resource;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StartDetailsTitleTask(viewModel, resource, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((StartDetailsTitleTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // There is no status check, so a Result with a null error makes checkNotNull throw and
        // nothing is shown.
        Error error = resource.error;
        Intrinsics.checkNotNull(error);
        // Only the message is passed on; the error code is dropped.
        EffectsViewModel.mapErrorToSnackBarFailure2(viewModel, error.message);
        return Unit.INSTANCE;
    }
}
