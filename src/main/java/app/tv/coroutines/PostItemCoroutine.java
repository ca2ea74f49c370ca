/*
 * Wraps a channel and a list of items into an Epg and publishes it as the urlState of a
 * TVViewModel, from inside a coroutine. invoke creates a fresh instance and runs invokeSuspend at
 * once, which rethrows a failed resume value, sets the state and returns Unit without suspending.
 */
package app.tv.coroutines;

import app.model.epg.ChannelWithEpg;
import app.model.epg.Epg;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel;

import java.util.List;

/** @noinspection ALL*/
public final class PostItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List items;
    public final ChannelWithEpg item;
    public final TVViewModel viewModel;

    /**
     * Unlike the sibling coroutines, the continuation is the second parameter here; create passes
     * its arguments in this same order.
     */
    public PostItemCoroutine(List items, Continuation continuation, ChannelWithEpg item, TVViewModel viewModel) {
        super(2, continuation);
        this.items = items;
        this.item = item;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PostItemCoroutine coroutine = new PostItemCoroutine(items, continuation, item, viewModel);
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostItemCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ChannelWithEpg channel = item;
        // A new Epg is built on each run, pairing the captured channel with the captured list.
        viewModel.urlState.setValue(new Epg(channel, items));
        return Unit.INSTANCE;
    }
}
