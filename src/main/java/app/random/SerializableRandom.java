/*
 * Keeps no state of its own. It forwards nextBits and nextInt2 to RandomBase.IMPLEMENTATION at
 * each call, so every instance shares that one generator.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandom extends RandomBase implements Serializable {
    public SerializableRandom() {
    }

    @Override
    public final int nextBits(int i) {
        return RandomBase.IMPLEMENTATION.nextBits(i);
    }

    @Override
    public final int nextInt2() {
        return RandomBase.IMPLEMENTATION.nextInt2();
    }

    @Override
    public final int nextIntBounded(int until) {
        // not supported on this instance; fails with a NullPointerException
        throw null;
    }
}
