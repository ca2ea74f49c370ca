/*
 * Turns one captured Result into AccountViewModel effects by status ordinal: 2 starts loading, 1
 * forwards the error message to mapErrorToSnackBarFailure2, and 0 reads the payload as a number
 * and posts it with the captured type as a ParentCode event on navigationEvents. The body never
 * suspends.
 */
package account;

import api.models.Error;
import app.effects.EffectsViewModel;
import app.events.ConsumableEvent;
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

public final class PostCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result $stateHolder;
    public final AccountViewModel this$0;
    /**
     * $type is copied unchanged into the ParentCode built on success.
     */
    public final int $type;

    public PostCodeCoroutine(Result result, AccountViewModel accountViewModel, int type, Continuation continuation) {
        super(2, continuation);
        this.$stateHolder = result;
        this.this$0 = accountViewModel;
        this.$type = type;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PostCodeCoroutine(this.$stateHolder, this.this$0, this.$type, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create clones the captured Result, view model and type onto the given continuation;
        // invoke runs that copy once and returns Unit.
        PostCodeCoroutine postCodeCoroutine = (PostCodeCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        postCodeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Result stateHolder = this.$stateHolder;
        int ordinal = stateHolder.status.ordinal();
        AccountViewModel accountViewModel = this.this$0;
        if (ordinal == 2) {
            EffectsViewModel.startLoading(accountViewModel, false);
        } else if (ordinal == 1) {
            Error error = stateHolder.error;
            // An error status without an error object throws here.
            Intrinsics.checkNotNull(error);
            EffectsViewModel.mapErrorToSnackBarFailure2(accountViewModel, error.message);
        } else if (ordinal == 0) {
            MutableLiveData navigationEvents = accountViewModel.navigationEvents;
            Object data = stateHolder.data;
            Intrinsics.checkNotNull(data);
            // The payload must be a Number or the cast throws; intValue narrows it, so data 1234
            // with type 2 yields ParentCode(code=1234, type=2).
            int code = ((Number) data).intValue();
            // setValue must run on the main thread.
            navigationEvents.setValue(new ConsumableEvent(new ParentCode(code, this.$type)));
        }
        return Unit.INSTANCE;
    }
}
