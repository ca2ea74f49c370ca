// Stand-in for Firebase Analytics (not served): one of the measurement SDK's posted tasks (a call with a name or a bundle).
// With no SDK service it does nothing, so its receiver (if any) stays empty.
package com.google.android.gms.internal.measurement;

public final class i0_2 implements Runnable {
    public i0_2(e0_2 sdk, Object value, int kind) {
    }

    @Override
    public void run() {
    }
}
