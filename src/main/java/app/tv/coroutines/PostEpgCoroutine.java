/*
 * Posts one EpgItem to the channelSignal of a TVViewModel from inside a coroutine. invoke creates
 * a fresh instance for the given continuation and runs invokeSuspend at once. The body rethrows a
 * failed resume value, sets the signal and returns Unit without suspending.
 */
package app.tv.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tv.evrodor.kartinatv.tv.dto.EpgItem;
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel;

/** @noinspection ALL*/
public final class PostEpgCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TVViewModel viewModel;
    public final EpgItem epgItem;

    public PostEpgCoroutine(TVViewModel viewModel, EpgItem epgItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.epgItem = epgItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostEpgCoroutine(viewModel, epgItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PostEpgCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The item is passed by reference, so observers of channelSignal receive the same EpgItem
        // object captured here.
        viewModel.channelSignal.setValue(epgItem);
        return Unit.INSTANCE;
    }
}
