/*
 * Adapts a java.util.Random that each subclass supplies to the RandomBase API. nextInt2 passes
 * nextInt through unchanged, and nextBits keeps the top bits.
 */
package app.random;

import java.util.Random;

public abstract class PlatformRandom extends RandomBase {
    public abstract Random getRandom();

    @Override
    public final int nextBits(int i) {
        // For i from 1 to 32, (-i) >> 31 is all ones, and the high i bits of nextInt are kept. For
        // example, i = 3 shifts right by 29 and gives 0..7. For i = 0 the mask is 0, so the result
        // is 0.
        return (-i) >> 31 & (getRandom().nextInt() >>> (32 - i));
    }

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }
}
