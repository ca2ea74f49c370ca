/*
 * Reports a failed Result from loading a channel as a snackbar failure on a TVViewModel. invoke
 * creates a fresh instance and runs invokeSuspend at once. The body rethrows a failed resume
 * value, reads the error message and passes it to EffectsViewModel.mapErrorToSnackBarFailure2,
 * then returns Unit without suspending.
 */
package app.tv.coroutines;

import api.models.Error;
import app.effects.EffectsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.result.Result;
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel;

/** @noinspection ALL*/
public final class LoadChannelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TVViewModel viewModel;
    public final Result result;

    public LoadChannelCoroutine(TVViewModel viewModel, Result result, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadChannelCoroutine(viewModel, result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadChannelCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Error error = result.error;
        // The status is not checked, so callers must launch this only for results with an error
        // set; a null error throws NullPointerException here.
        Intrinsics.checkNotNull(error);
        EffectsViewModel.mapErrorToSnackBarFailure2(viewModel, error.message);
        return Unit.INSTANCE;
    }
}
