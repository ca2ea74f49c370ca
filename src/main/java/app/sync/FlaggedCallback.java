package app.sync;

import app.compat.pip.PlaybackJobs;
import D5.p_2;
import M5.x_2;
import R3.k_2;
import r5.y_2;
import app.context.e_2;
import w5.a_2;
import lambda.internal.i_2;

/**
 * Coroutine body that passes the stored flag and the PlaybackJobs tag to a two-argument callback,
 * then completes without suspending.
 */
public final class FlaggedCallback extends i_2 implements p_2 {

    public FlaggedCallback(p_2 callback, boolean enabled, e_2 continuation) {
        super(2, continuation);
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final e_2 create(Object object, e_2 continuation) {
        // Both fields are copied, so every fresh instance carries the same callback and flag.
        return new FlaggedCallback(callback, enabled, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        final FlaggedCallback flaggedCallback = (FlaggedCallback) create((x_2) object, (e_2) object2);
        y_2 unit = y_2.a;
        flaggedCallback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        k_2.X(object);
        boolean enabled = this.enabled;
        // The tag is read when the body runs, not when the instance is built.
        String str = PlaybackJobs.tag;
        callback.invoke(enabled, str);
        return y_2.a;
    }

    public final p_2 callback;
    public final boolean enabled;
}
