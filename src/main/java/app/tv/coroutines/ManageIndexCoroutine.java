/*
 * Handles the Result of a channel-management change on a TVManageViewModel. ERROR shows the
 * message in the snackbar channel and puts back the stored previous visibility map. SUCCESS
 * reloads the managed channels for the stored index. Other statuses do nothing. invoke creates a
 * fresh instance and runs invokeSuspend at once, returning Unit without suspending.
 */
package app.tv.coroutines;

import api.models.Error;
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
public final class ManageIndexCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Result result;
    public final TVManageViewModel viewModel;
    /**
     * Map written back to channelsByGroup on ERROR; it is held by reference, so any later change
     * the caller makes to it is what gets restored.
     */
    public final HashMap previousChannels;
    /**
     * Passed to loadManagedChannels on SUCCESS, together with false.
     */
    public final int index;

    public ManageIndexCoroutine(Result result, TVManageViewModel viewModel, HashMap previousChannels, int index, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.viewModel = viewModel;
        this.previousChannels = previousChannels;
        this.index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ManageIndexCoroutine(result, viewModel, previousChannels, index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ManageIndexCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                // An ERROR without an error throws NullPointerException before either the snackbar
                // or the rollback happens.
                model.effects.snackBarChannel.setValue(new SnackBarEffect(error.message));
                // restore the previous state after a failed change
                model.channelsByGroup.setValue(previousChannels);
                break;
            }
            case SUCCESS:
                // SUCCESS does not touch channelsByGroup here; the refresh is left to
                // loadManagedChannels.
                model.loadManagedChannels(index, false);
                break;
        }
        return Unit.INSTANCE;
    }
}
