/*
 * Wraps Android's Log behind a minimum level. Each method writes only when level is at or below
 * its own threshold, which matches Log's priorities of debug 3, info 4, warning 5 and error 6. A
 * logger at level 5 therefore prints warnings and errors but drops info and debug.
 */
package app.util2;

import android.util.Log;

public final class Logger2 {

    public static volatile Logger2 instance;

    public static final Object LOCK = new Object();

    public final int level;

    public Logger2(int level) {
        this.level = level;
    }

    /**
     * Creates the shared logger once, at level 3, while holding LOCK, so every method logs. Later
     * calls return that same object.
     */
    public static Logger2 getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new Logger2(3);
            }
            return instance;
        }
    }

    public final void logWarning(String msg, String msg2) {
        if (level <= 5) {
            Log.w(msg, msg2);
        }
    }

    public final void logError(String msg, String msg2) {
        if (level <= 6) {
            Log.e(msg, msg2);
        }
    }

    public final void logErrorWithCause(String msg, String msg2, Throwable throwable) {
        if (level <= 6) {
            Log.e(msg, msg2, throwable);
        }
    }

    public final void logInfo(String msg, String msg2) {
        if (level <= 4) {
            Log.i(msg, msg2);
        }
    }

    public final void logDebug(String msg, String msg2) {
        if (level <= 3) {
            Log.d(msg, msg2);
        }
    }

    /**
     * Names of 20 or more characters are cut to their first 20 before the prefix is added, so a
     * 25-character name yields a 23-character tag.
     */
    public static String createTag(String name) {
        int length = name.length();
        if (length >= 20) {
            name = name.substring(0, 20);
        }
        return "WM-" + name;
    }
}
