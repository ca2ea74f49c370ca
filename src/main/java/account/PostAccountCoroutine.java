/*
 * Routes one captured Result into AccountViewModel by status ordinal: 2 starts loading, 1 hands
 * the error message to mapErrorToSnackBarFailure2, 0 sets the data on purchaseEvents, and any
 * other ordinal is ignored. Unlike LoadAccountCoroutine2 it makes no emitScreenEmptyDefault call
 * on success.
 */
package account;

import api.models.Error;
import app.effects.EffectsViewModel;
import app.result.Result;
import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel;

public final class PostAccountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result $stateHolder;
    public final AccountViewModel this$0;

    public PostAccountCoroutine(Result result, AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.$stateHolder = result;
        this.this$0 = accountViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PostAccountCoroutine(this.$stateHolder, this.this$0, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invoke runs a new copy made by create, carrying the same Result and view model; the
        // value of invokeSuspend is dropped and Unit returned.
        PostAccountCoroutine postAccountCoroutine = (PostAccountCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        postAccountCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any branch runs.
        ResultKt.throwOnFailure(obj);
        Result stateHolder = this.$stateHolder;
        int ordinal = stateHolder.status.ordinal();
        AccountViewModel accountViewModel = this.this$0;
        if (ordinal == 2) {
            EffectsViewModel.startLoading(accountViewModel, false);
        } else if (ordinal == 1) {
            Error error = stateHolder.error;
            // checkNotNull throws if an error status arrives without an error object.
            Intrinsics.checkNotNull(error);
            EffectsViewModel.mapErrorToSnackBarFailure2(accountViewModel, error.message);
        } else if (ordinal == 0) {
            MutableLiveData mutableLiveData = accountViewModel.purchaseEvents;
            Object data = stateHolder.data;
            // A null payload fails here; MutableLiveData.setValue must run on the main thread, so
            // this coroutine must be resumed there.
            Intrinsics.checkNotNull(data);
            mutableLiveData.setValue(data);
        }
        return Unit.INSTANCE;
    }
}
