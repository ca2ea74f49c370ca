/*
 * Publishes ready channel and group lists into a TVViewModel from inside a coroutine. invoke
 * builds a fresh instance through create and runs invokeSuspend at once. That body checks the
 * resume value, reports the screen state through EffectsViewModel, then sets channelsState from
 * epgLoadList and groupsState from loadingList, and returns Unit without suspending.
 */
package app.tv.coroutines;

import app.effects.EffectsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel;

import java.util.ArrayList;

/** @noinspection ALL*/
public final class ApplyChannelListsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TVViewModel viewModel;
    public final ArrayList epgLoadList;
    public final ArrayList loadingList;

    public ApplyChannelListsCoroutine(TVViewModel viewModel, ArrayList epgLoadList, ArrayList loadingList, Continuation continuation) {
        // Arity 2 matches Function2: one input value plus the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.epgLoadList = epgLoadList;
        this.loadingList = loadingList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyChannelListsCoroutine(viewModel, epgLoadList, loadingList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ApplyChannelListsCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, so no state is touched after an error.
        ResultKt.throwOnFailure(obj);
        TVViewModel model = viewModel;
        EffectsViewModel.emitScreenEmptyDefault(model, false, 3);
        model.channelsState.setValue(epgLoadList);
        model.groupsState.setValue(loadingList);
        return Unit.INSTANCE;
    }
}
