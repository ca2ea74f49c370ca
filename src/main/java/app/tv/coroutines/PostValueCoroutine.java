/*
 * Publishes the data of a Result as the adPolicies of a TVViewModel from inside a coroutine.
 * invoke creates a fresh instance and runs invokeSuspend at once. The body rethrows a failed
 * resume value, takes the data and returns Unit without suspending.
 */
package app.tv.coroutines;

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
public final class PostValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TVViewModel viewModel;
    public final Result result;

    public PostValueCoroutine(TVViewModel viewModel, Result result, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostValueCoroutine(viewModel, result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostValueCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object data = result.data;
        // The status is not checked; the Result must carry data, since null throws
        // NullPointerException and leaves adPolicies unchanged.
        Intrinsics.checkNotNull(data);
        // The data is set as-is, with no cast or copy.
        viewModel.adPolicies.setValue(data);
        return Unit.INSTANCE;
    }
}
