package n0;

import androidx.media3.common.util.Util;

/**
 * Stand-in for a shrunk name that merges static members of media3's Util (app/delegate/ViewHelper):
 * a is Util.SDK_INT; g is Util.ceilDivide (app/search/SearchDispatcher).
 */
public final class F_2 {
    private F_2() {
    }

    public static final int a = Util.SDK_INT;

    /** Util.ceilDivide(numerator, denominator). */
    public static int g(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    /** Util.getStringForTime(builder, formatter, timeMs) (app/player/ui/PlaybackControlView). */
    public static String E(StringBuilder builder, java.util.Formatter formatter, long timeMs) {
        return Util.getStringForTime(builder, formatter, timeMs);
    }

    /** Util.constrainValue(value, min, max) (app/player/ui/PlaybackControlView). */
    public static long k(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    /** Util.EMPTY_BYTE_ARRAY (d/f_2). */
    public static final byte[] f = Util.EMPTY_BYTE_ARRAY;
}
