/*
 * Okio Timeout that never expires: setting a timeout or a deadline stores nothing and returns this
 * for chaining, and throwIfReached never throws.
 */
package app.socket.io;

import kotlin.jvm.internal.Intrinsics;

import okio.Timeout;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout timeout(long timeoutNanos, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this;
    }

    @Override
    public final Timeout deadlineNanoTime(long deadlineNanos) {
        return this;
    }

    @Override
    public final void throwIfReached() {
    }
}
