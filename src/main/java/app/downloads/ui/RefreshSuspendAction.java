/*
 * Coroutine body that calls refresh(false) on a downloads view model and completes with Unit.
 * create makes a fresh instance tied to the same view model for each start, and invoke casts its
 * two arguments to a scope and continuation and runs that instance's body straight away.
 */
package app.downloads.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadsBaseViewModel owner;

    public RefreshSuspendAction(DownloadsBaseViewModel downloadsBaseViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = downloadsBaseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshSuspendAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // R3.k_2.X gets the resume value first; the refresh is a plain call, so the body runs to
        // its end in one pass.
        R3.k_2.X(obj);
        this.owner.refresh(false);
        return Unit.INSTANCE;
    }
}
