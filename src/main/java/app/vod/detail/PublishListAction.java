/*
 * Sets an ObretroViewModel's itemsState to a given ArrayList inside a coroutine, with a fresh copy
 * per invoke and Unit as the result.
 */
package app.vod.detail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel;

import java.util.ArrayList;

public final class PublishListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObretroViewModel viewModel;
    public final ArrayList items;

    public PublishListAction(ObretroViewModel viewModel, ArrayList items, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.items = items;
    }

    /**
     * The scope argument is ignored; only the view model, list and continuation go into the copy.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new PublishListAction(this.viewModel, this.items, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        PublishListAction action = (PublishListAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before itemsState changes.
        ResultKt.throwOnFailure(obj);
        // The constructor's list instance itself becomes the new value; nothing is copied or
        // filtered.
        this.viewModel.itemsState.setValue(this.items);
        return Unit.INSTANCE;
    }
}
