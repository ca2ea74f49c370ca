// Stand-in for Firebase Analytics (not served): one of the measurement SDK's posted tasks (a lookup of kind 0..4 into the receiver).
// With no SDK service it does nothing, so its receiver (if any) stays empty.
package com.google.android.gms.internal.measurement;

public final class j0_2 implements Runnable {
    public j0_2(e0_2 sdk, Q_2 receiver, int kind) {
    }

    @Override
    public void run() {
    }
}
