/*
 * Static logging entry points, one per level, that pass the arguments on to each logger registered
 * in AnalyticsProvider.loggers. setTag writes a tag into each registered logger's explicitTag.
 * explicitTag is a ThreadLocal, so the tag applies only to the calling thread.
 */
package app.log2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class Logger2 {

    /**
     * A value set here on one thread is not seen by other threads.
     */
    public final ThreadLocal explicitTag = new ThreadLocal();

    public static void logDebug(Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "args");
        for (Logger2 logger2 : AnalyticsProvider.loggers) {
            // Each logger gets its own copy of the argument array, so a change one logger makes to
            // its array does not reach the next.
            Object[] copy = Arrays.copyOf(objArr, objArr.length);
            logger2.getClass();
            logDebug(copy);
        }
    }

    public static void logError(Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "args");
        for (Logger2 logger2 : AnalyticsProvider.loggers) {
            Object[] copy = Arrays.copyOf(objArr, objArr.length);
            logger2.getClass();
            logError(copy);
        }
    }

    public static void logInfo(Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "args");
        for (Logger2 logger2 : AnalyticsProvider.loggers) {
            Object[] copy = Arrays.copyOf(objArr, objArr.length);
            logger2.getClass();
            logInfo(copy);
        }
    }

    public static void verbose(Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "args");
        for (Logger2 logger2 : AnalyticsProvider.loggers) {
            Object[] copy = Arrays.copyOf(objArr, objArr.length);
            logger2.getClass();
            verbose(copy);
        }
    }

    /**
     * Although this is an instance method, it writes the tag into every registered logger, not
     * only this one.
     */
    public final void setTag(String str) {
        for (Logger2 logger2 : AnalyticsProvider.loggers) {
            logger2.explicitTag.set(str);
        }
    }

    public static void uprootAll() {
        for (Logger2 logger2 : AnalyticsProvider.loggers) {
            logger2.getClass();
            uprootAll();
        }
    }
}
