package checks;

import dagger.hilt.internal.Preconditions;

/**
 * Stand-in for a made-up library name (app/vod/ui's Ivi fragment bases): Hilt's
 * Preconditions.checkState under the name the bases call. Hands on to the real call.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Preconditions.checkState(expression, message). */
    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
