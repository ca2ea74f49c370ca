/*
 * Coroutine body that forwards a captured boolean to EffectsViewModel.startLoading for the
 * StartDetailsViewModel. Each invoke creates a new copy with the supplied continuation and runs it
 * straight away; the scope value passed to create is not stored.
 */
package app.vod.start;

import kotlin.coroutines.Continuation;

import app.effects.EffectsViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import lambda.internal.FinalArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel;

public final class StartDetailsFlagTask extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    public final StartDetailsViewModel viewModel;

    public final boolean enabled;

    public StartDetailsFlagTask(final StartDetailsViewModel viewModel,
                                final boolean enabled,
                                final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Only the view model, flag and continuation are copied, so repeated runs always send the
        // same flag.
        return new StartDetailsFlagTask(viewModel, enabled, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((StartDetailsFlagTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The view model is passed as the first argument of the static startLoading, followed by
        // the flag unchanged.
        EffectsViewModel.startLoading(viewModel, enabled);
        return Unit.INSTANCE;
    }
}
