/*
 * Copies the values array and passes the copy to the shared analytics logger as an error entry; a
 * null message throws first.
 */
package app.log;

import java.util.Arrays;

import app.log2.AnalyticsProvider;
import kotlin.jvm.internal.Intrinsics;

public final class Logger2 {
    public static void log(String message, Object... values) {
        Intrinsics.checkNotNullParameter(message, "message");
        AnalyticsProvider.logger.logError(Arrays.copyOf(values, values.length));
    }
}
