// Stand-in for Firebase Analytics (not served): one of the measurement SDK's posted tasks (a call with a bundle, or a lookup into a receiver).
// With no SDK service it does nothing, so its receiver (if any) stays empty.
package com.google.android.gms.internal.measurement;

public final class h0_2 implements Runnable {
    public h0_2(e0_2 sdk, String origin, String name, Object value, int kind) {
    }

    @Override
    public void run() {
    }
}
