/*
 * Coroutine body that reacts to the Result of selecting a profile on the start screen. While
 * loading, it publishes the chosen profile to profilesState. On success, it asks the view model to
 * load genres and then blocks. On error, it posts the error message as a SnackBarEffect and
 * publishes the fallback profile instead. The Result and both profiles are captured at
 * construction and copied into each new instance by create.
 */
package app.vod.start;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.result.Result;

import app.effects.SnackBarEffect;

import api.models.Error;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.events.ConsumableEvent;

import kotlin.ResultKt;

import lambda.internal.FinalArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tv.evrodor.kartinatv.vod.start.dto.StartProfile;
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel;

public final class StartProfileSelectTask extends FinalArityLambdaImpl implements Function2<Object, Object, Object> {

    /**
     * Outcome of the selection; its status alone decides which branch runs.
     */
    public final Result resource;

    public final StartViewModel viewModel;

    public final StartProfile profile;

    /**
     * Published on ERROR, replacing whatever profile event profilesState held, so observers
     * receive this profile after a failed switch.
     */
    public final StartProfile fallbackProfile;

    public StartProfileSelectTask(final Result resource,
                                  final StartViewModel viewModel,
                                  final StartProfile profile,
                                  final StartProfile fallbackProfile,
                                  final Continuation continuation) {
        super(2, continuation);
        this.resource = resource;
        this.viewModel = viewModel;
        this.profile = profile;
        this.fallbackProfile = fallbackProfile;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StartProfileSelectTask(resource, viewModel, profile, fallbackProfile, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((StartProfileSelectTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        switch (resource.status) {
            case SUCCESS:
                // SUCCESS leaves profilesState alone and only triggers the two loads, genres
                // first, with false passed to loadBlocks.
                viewModel.loadGenres();
                viewModel.loadBlocks(false);
                break;
            case ERROR: {
                final Error error = resource.error;
                // ERROR must carry an Error, or checkNotNull throws before either the snack bar or
                // the fallback profile is published.
                Intrinsics.checkNotNull(error);
                viewModel.effects.snackBarChannel
                        .postValue(new SnackBarEffect(error.message));
                // The snack bar is posted before the fallback profile is set, and each gets its
                // own new wrapper object.
                viewModel.profilesState.setValue(new ConsumableEvent(fallbackProfile));
                break;
            }
            case LOADING:
                // The requested profile is published as soon as loading starts, before the outcome
                // is known.
                viewModel.profilesState.setValue(new ConsumableEvent(profile));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
