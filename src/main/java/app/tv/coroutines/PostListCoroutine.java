/*
 * Publishes a ready list as the playbackState of a TVViewModel from inside a coroutine. invoke
 * builds a fresh instance with create and runs invokeSuspend at once. The body rethrows a failed
 * resume value, sets the state and returns Unit without suspending.
 */
package app.tv.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel;

import java.util.ArrayList;

/** @noinspection ALL*/
public final class PostListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TVViewModel viewModel;
    public final ArrayList items;

    public PostListCoroutine(TVViewModel viewModel, ArrayList items, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the captured view model and list move to the new instance; obj is ignored.
        return new PostListCoroutine(viewModel, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostListCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Unlike ShowListCoroutine, this sets playbackState without first calling refreshChannels.
        viewModel.playbackState.setValue(items);
        return Unit.INSTANCE;
    }
}
