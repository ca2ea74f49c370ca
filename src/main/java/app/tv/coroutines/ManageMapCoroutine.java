/*
 * Handles the Result of a channel-visibility change on a TVManageViewModel without reloading.
 * ERROR shows the message in the snackbar channel and writes the stored previous map back to
 * channelsByGroup. SUCCESS only reports the screen state through EffectsViewModel, keeping
 * channelsByGroup as already set. Statuses without a case are ignored. invoke creates a fresh
 * instance and runs invokeSuspend at once, returning Unit without suspending.
 */
package app.tv.coroutines;

import api.models.Error;
import app.effects.EffectsViewModel;
import app.effects.SnackBarEffect;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.result.Result;
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel;

import java.util.HashMap;

/** @noinspection ALL*/
public final class ManageMapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Result result;
    public final TVManageViewModel viewModel;
    /**
     * Map restored into channelsByGroup on ERROR; it is held by reference, not copied.
     */
    public final HashMap previousChannels;

    public ManageMapCoroutine(Result result, TVManageViewModel viewModel, HashMap previousChannels, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.viewModel = viewModel;
        this.previousChannels = previousChannels;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ManageMapCoroutine(result, viewModel, previousChannels, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ManageMapCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result result = this.result;
        TVManageViewModel model = viewModel;
        switch (result.status) {
            case ERROR: {
                Error error = result.error;
                Intrinsics.checkNotNull(error);
                // The snackbar is posted before the rollback, and an ERROR without an error throws
                // NullPointerException before either happens.
                model.effects.snackBarChannel.setValue(new SnackBarEffect(error.message));
                // restore the previous state after a failed change
                model.channelsByGroup.setValue(previousChannels);
                break;
            }
            case SUCCESS:
                EffectsViewModel.emitScreenEmptyDefault(model, false, 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
