/*
 * Asks a TVViewModel to load the URL for one ChannelWithEpg from inside a coroutine. invoke
 * creates a fresh instance bound to the given continuation and runs invokeSuspend straight away,
 * which rethrows a failed resume value, calls loadUrl once and returns Unit without suspending.
 */
package app.tv.coroutines;

import app.model.epg.ChannelWithEpg;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel;

/** @noinspection ALL*/
public final class ApplyFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TVViewModel viewModel;
    public final ChannelWithEpg item;

    public ApplyFilterCoroutine(TVViewModel viewModel, ChannelWithEpg item, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj argument is dropped; only the captured view model and item carry over to the new
        // instance.
        return new ApplyFilterCoroutine(viewModel, item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ApplyFilterCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        viewModel.loadUrl(item);
        return Unit.INSTANCE;
    }
}
