// Stand-in for Firebase Analytics (not served): one of the measurement SDK's posted tasks (the user properties lookup).
// With no SDK service it does nothing, so its receiver (if any) stays empty.
package com.google.android.gms.internal.measurement;

public final class k0_2 implements Runnable {
    public k0_2(e0_2 sdk, String origin, String name, boolean includeInternal, Q_2 receiver) {
    }

    @Override
    public void run() {
    }
}
