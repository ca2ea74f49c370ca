/*
 * Publishes a list of blocks to an ObretroViewModel's blocksState, first calling
 * emitScreenEmptyDefault with false and 3; each invoke runs a fresh copy and returns Unit.
 */
package app.vod.detail;

import app.effects.EffectsViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel;

import java.util.ArrayList;

public final class ListLoaded extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObretroViewModel viewModel;
    public final ArrayList items;

    public ListLoaded(ObretroViewModel viewModel, ArrayList items, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    /**
     * Only the view model, the list and the new continuation are carried over; the scope argument
     * is unused.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListLoaded(this.viewModel, this.items, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ListLoaded loaded = (ListLoaded) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loaded.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The empty-screen call comes before the list is set, so the list is published last.
        EffectsViewModel.emitScreenEmptyDefault(this.viewModel, false, 3);
        ArrayList list = this.items;
        // The same ArrayList passed to the constructor is given to blocksState; no copy is made
        // here.
        this.viewModel.blocksState.setValue(list);
        return Unit.INSTANCE;
    }
}
