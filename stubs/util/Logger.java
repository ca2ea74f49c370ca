package util;

import androidx.media3.common.util.Log;

/** media3 Log under the name app.media.util.Dispatcher uses; each hands on to Log. */
public final class Logger {
    private Logger() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
