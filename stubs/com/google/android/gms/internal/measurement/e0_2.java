// Stand-in for Firebase Analytics (not served): the measurement SDK's core as
// app/measurement/AppMeasurementBridge uses it. There is no SDK in this build, so a posted task
// runs at once and reaches no service: its receiver gets no result.
package com.google.android.gms.internal.measurement;

public final class e0_2 {
    /** The SDK's clock (the bridge only checks it is there). */
    public final Object b = new Object();
    /** The counter added to locally made event ids. */
    public long e;

    /** Posts a task to the SDK. */
    public void b(Runnable task) {
        task.run();
    }
}
