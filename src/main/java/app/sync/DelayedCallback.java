/*
 * Two-argument suspend lambda that, when run, hands the boxed Long 60000 to callback and finishes
 * without suspending. invoke builds a fresh copy through create, sharing the same callback, and
 * runs its body at once with Unit.
 */
package app.sync;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import R3.k_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DelayedCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public DelayedCallback(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The copy shares this instance's callback; only the continuation differs.
        return new DelayedCallback(callback, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw.
        final DelayedCallback delayedCallback = (DelayedCallback) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        delayedCallback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        k_2.X(object);
        // A fixed value boxed as Long, because Function1 takes an Object argument.
        final Long DEFAULT_TV_SCREENING_HEARTBEAT_INTERVAL_MS = 60_000L;
        final Object interval = DEFAULT_TV_SCREENING_HEARTBEAT_INTERVAL_MS;
        // Runs synchronously in the caller; anything the callback throws propagates out of invoke.
        callback.invoke(interval);
        return Unit.INSTANCE;
    }
}
