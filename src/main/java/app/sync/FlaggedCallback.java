/*
 * Two-argument suspend lambda that calls callback with the enabled flag and PlaybackJobs.tag, then
 * finishes without suspending. invoke makes a fresh copy through create with the same callback and
 * flag and runs its body at once with Unit.
 */
package app.sync;

import app.compat.pip.PlaybackJobs;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import R3.k_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FlaggedCallback extends SuspendLambda implements Function2<Object, Object, Object> {

    public FlaggedCallback(Function2 callback, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Copies callback and enabled unchanged, so every run passes the same flag.
        return new FlaggedCallback(callback, enabled, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The arguments must be a CoroutineScope and a Continuation, or the casts throw.
        final FlaggedCallback flaggedCallback = (FlaggedCallback) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        flaggedCallback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(object);
        boolean enabled = this.enabled;
        String str = PlaybackJobs.tag;
        // enabled is boxed to Boolean, and the tag is read each time the body runs. The callback
        // runs synchronously and its result is ignored.
        callback.invoke(enabled, str);
        return Unit.INSTANCE;
    }

    /**
     * Set once in the constructor and carried into each copy made by create.
     */
    public final Function2 callback;
    public final boolean enabled;
}
