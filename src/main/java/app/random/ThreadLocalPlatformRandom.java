/*
 * Supplies PlatformRandom with a Random taken from randomHolder.get() at each call. A value that
 * is not a Random fails with ClassCastException.
 */
package app.random;

import N3.B2_2;
import app.common.StartRepositories;

import java.util.Random;

public final class ThreadLocalPlatformRandom extends PlatformRandom {
    public final StartRepositories randomHolder = new StartRepositories(2);

    @Override
    public final Random getRandom() {
        Object o = this.randomHolder.get();
        B2_2.t(o, "get(...)");
        return (Random) o;
    }
}
