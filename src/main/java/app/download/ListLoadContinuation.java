/*
 * Applies a list load result to a VodPlayerViewModel on a coroutine. invoke makes a copy bound to
 * the given continuation through create, runs its body straight through and returns Unit. The body
 * reports the status first. Then, for ERROR or SUCCESS only, it posts a refresh effect with false
 * and replaces the queue.
 */
package app.download;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;
import app.effects.SwipeToRefreshEffect;
import app.failure.FailureChecks;
import app.functions.TwoArgFunction;
import kotlin.Unit;
import app.result.Result;
import app.result.Status2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambda.internal.FinalArityLambdaImpl;

public final class ListLoadContinuation extends FinalArityLambdaImpl implements TwoArgFunction {

    public final VodPlayerViewModel viewModel;
    public final Result resource;

    public ListLoadContinuation(VodPlayerViewModel vodPlayerViewModel, Result result, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vodPlayerViewModel;
        this.resource = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListLoadContinuation(this.viewModel, this.resource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListLoadContinuation listLoadContinuation = (ListLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureChecks.throwOnFailure(obj);
        Result result = resource;
        Status2 status = result.status;
        VodPlayerViewModel vodPlayerViewModel = viewModel;
        // The status is reported for every state, including those that reach the default branch
        // and change nothing else.
        vodPlayerViewModel.updateEpisodeStatus(2132017677, status);
        switch (result.status) {
            case ERROR:
            case SUCCESS:
                vodPlayerViewModel.effects.refreshChannel.postValue(new SwipeToRefreshEffect(false));
                List list = (List) result.data;
                // The queue gets its own ArrayList copy, or an empty list when data is null, so a
                // finished result without data clears the queue.
                ArrayList copy = list == null ? new ArrayList() : new ArrayList((Collection) list);
                vodPlayerViewModel.queue.setValue(copy);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
