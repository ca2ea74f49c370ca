/*
 * Plain mutable holder pairing a CountDownLatch with a loaded flag.
 */
package config;

import java.util.concurrent.CountDownLatch;

public final class LoadGate {
    public CountDownLatch latch;
    public boolean loaded;
}
