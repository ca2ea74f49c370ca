package app.sync;

import D5.l_2;
import D5.p_2;
import M5.x_2;
import R3.k_2;
import r5.y_2;
import app.context.e_2;
import w5.a_2;
import lambda.internal.i_2;

/**
 * Coroutine body of arity two that passes a fixed interval to the callback once and completes
 * without suspending.
 */
public final class DelayedCallback extends i_2 implements p_2 {
    public final l_2 callback;

    public DelayedCallback(l_2 callback, e_2 continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final e_2 create(Object object, e_2 continuation) {
        return new DelayedCallback(callback, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call builds a fresh instance with its own continuation. The first argument is only
        // cast; create ignores it.
        final DelayedCallback delayedCallback = (DelayedCallback) create((x_2) object, (e_2) object2);
        y_2 unit = y_2.a;
        delayedCallback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        k_2.X(object);
        // Interval in milliseconds: 60_000 ms is one minute. It is boxed as a Long so the callback
        // receives an Object.
        final Long DEFAULT_TV_SCREENING_HEARTBEAT_INTERVAL_MS = 60_000L;
        final Object interval = DEFAULT_TV_SCREENING_HEARTBEAT_INTERVAL_MS;
        callback.invoke(interval);
        return y_2.a;
    }
}
