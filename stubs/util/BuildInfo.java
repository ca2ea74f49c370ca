package util;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;

import parsing.TimeParseException;

/** media3 Util's helpers under the name app.media.util.Dispatcher uses; each hands on to Util. */
public final class BuildInfo {
    private BuildInfo() {
    }

    public static boolean matchesScheme(Object a, Object b) {
        return Util.areEqual(a, b);
    }

    public static long parseDate(String value) throws TimeParseException {
        try {
            return Util.parseXsDateTime(value);
        } catch (ParserException e) {
            throw new TimeParseException(e);
        }
    }

    /** media3 Util.DEVICE_DEBUG_INFO and Util.SDK_INT (the inlined ExoPlayerImpl.release() logs and checks them). */
    public static final String DEVICE_INFO = Util.DEVICE_DEBUG_INFO;
    public static final int SDK_INT = Util.SDK_INT;
}
