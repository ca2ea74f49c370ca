/*
 * Coroutine body that passes a downloads view model and a captured boolean to
 * EffectsViewModel.startLoading and completes with Unit. create binds a new instance to the same
 * view model and flag for each start, and invoke casts its arguments to a scope and continuation
 * before running that instance.
 */
package app.downloads.ui;

import app.effects.EffectsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final DownloadsBaseViewModel owner;

    public ToggleSuspendAction(DownloadsBaseViewModel downloadsBaseViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.owner = downloadsBaseViewModel;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleSuspendAction(this.owner, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        R3.k_2.X(obj);
        // startLoading is called through the class with the view model as its first argument; the
        // flag cannot change after construction, so every copy passes the same value.
        EffectsViewModel.startLoading(this.owner, this.enabled);
        return Unit.INSTANCE;
    }
}
