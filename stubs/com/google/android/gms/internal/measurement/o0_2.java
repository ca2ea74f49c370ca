// Stand-in for Firebase Analytics (not served): one of the measurement SDK's posted tasks (an event).
// With no SDK service it does nothing, so its receiver (if any) stays empty.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class o0_2 implements Runnable {
    public o0_2(e0_2 sdk, String origin, String name, Bundle params) {
    }

    @Override
    public void run() {
    }
}
