/*
 * Copies a finished list result into a PromoBaseViewModel's items. invoke clones the instance
 * through create with the new continuation and runs invokeSuspend at once. A SUCCESS or ERROR
 * result sets itemsFlow, and any other status returns without a change.
 */
package app.download;

import java.util.List;

import kotlin.coroutines.Continuation;
import app.failure.FailureChecks;
import app.functions.TwoArgFunction;
import kotlin.Unit;
import app.result.Result;
import app.result.Status2;
import app.suspend.delegates.MutableLiveEvent;
import app.util.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambda.internal.FinalArityLambdaImpl;

public final class ListResultContinuation extends FinalArityLambdaImpl implements TwoArgFunction {
    public final Result resource;
    public final PromoBaseViewModel viewModel;

    public ListResultContinuation(Result resource, PromoBaseViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.resource = resource;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListResultContinuation(this.resource, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListResultContinuation resultContinuation = (ListResultContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resultContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureChecks.throwOnFailure(obj);
        Result result = resource;
        Status2 status = result.status;
        // SUCCESS skips the switch and ERROR breaks out to the update below. Every other status
        // returns early, leaving the current list in place.
        if (status != Status2.SUCCESS) {
            switch (status) {
                case ERROR:
                    break;
                default:
                    return Unit.INSTANCE;
            }
        }
        MutableLiveEvent liveData = viewModel.itemsFlow;
        List list = (List<Object>)result.data;
        // Null data becomes EmptyList, so such a result clears the items instead of setting null.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        // itemsFlow is the same object the view model exposes as items, so observers of items
        // receive this value.
        liveData.setValue(list);
        return Unit.INSTANCE;
    }
}
