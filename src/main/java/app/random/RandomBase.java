/*
 * Base for int generators that subclasses drive through nextBits and nextInt2. nextIntBounded
 * turns these into values in [0, until). A static block picks one shared PlatformRandom,
 * IMPLEMENTATION, and DEFAULT is a SerializableRandom that forwards its two primitive methods to
 * it.
 */
package app.random;

import N3.B2_2;
import app.platform.VersionHolder;
import app.random2.ThreadLocalRandomSource;

public abstract class RandomBase {

    /**
     * Built before IMPLEMENTATION is assigned. SerializableRandom reads IMPLEMENTATION on each
     * call rather than at construction, so this order still works.
     */
    public final static SerializableRandom DEFAULT = new SerializableRandom();
    public final static PlatformRandom IMPLEMENTATION;

    static {
        Integer sdkVersion = VersionHolder.SDK_INT;
        // ThreadLocalPlatformRandom is chosen only when SDK_INT is non-null and below 34. A null
        // or higher value selects ThreadLocalRandomSource.
        IMPLEMENTATION = sdkVersion != null && sdkVersion.intValue() < 34 ? new ThreadLocalPlatformRandom() : new ThreadLocalRandomSource();
    }

    public int nextIntBounded(int until) {
        if (until > 0) {
            // unreachable: until is positive here
            if (until <= 0 && until != Integer.MIN_VALUE) {
                int rnd;
                do {
                    rnd = nextInt2();
                } while (rnd < 0 || rnd >= until);
                return rnd;
            }
            int result;
            // True only for powers of two. For example, until = 8 gives 31 - 28 = 3 bits, so
            // nextBits(3) returns 0..7 with no rejection; until = 1 calls nextBits(0).
            if ((-until & until) == until) {
                result = nextBits(31 - Integer.numberOfLeadingZeros(until));
            } else {
                int bits;
                do {
                    bits = nextInt2() >>> 1;
                    result = bits % until;
                } while (until - 1 + (bits - result) < 0);
            }
            return result;
        }
        // Reached when until is 0 or negative. For example, until = 0 throws
        // IllegalArgumentException with "Random range is empty: [0, 0).".
        Integer from = 0;
        Integer boxedUntil = until;
        B2_2.u(from, "from");
        B2_2.u(boxedUntil, "until");
        String message = "Random range is empty: [" + from + ", " + boxedUntil + ").";
        throw new IllegalArgumentException(message.toString());
    }

    public abstract int nextBits(int i0);

    public abstract int nextInt2();
}
