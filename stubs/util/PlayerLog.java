package util;

/** Stand-in: media3's Log (androidx.media3.common.util.Log.i). */
public final class PlayerLog {
    private PlayerLog() {
    }

    public static void info(String tag, String message) {
        androidx.media3.common.util.Log.i(tag, message);
    }
}
