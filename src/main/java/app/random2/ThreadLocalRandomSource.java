/*
 * Backs PlatformRandom with the calling thread's ThreadLocalRandom; nextIntBounded returns a value
 * from 0 up to but excluding i, and throws IllegalArgumentException when i is zero or negative.
 */
package app.random2;

import N3.B2_2;
import app.random.PlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends PlatformRandom {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        B2_2.t(threadLocalRandomCurrent, "current(...)");
        return threadLocalRandomCurrent;
    }

    @Override
    public final int nextIntBounded(int i) {
        return ThreadLocalRandom.current().nextInt(0, i);
    }
}
