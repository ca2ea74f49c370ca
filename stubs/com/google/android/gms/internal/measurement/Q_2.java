// Stand-in for Firebase Analytics (not served): the result receiver that the measurement SDK's tasks
// fill (a Bundle under "r"); with no SDK nothing fills it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class Q_2 {
    private Bundle result;

    /** Hands a result in. */
    public synchronized void a(Bundle bundle) {
        this.result = bundle;
        notifyAll();
    }

    /** The result, waiting at most timeoutMs for it; null when none came. */
    public synchronized Bundle f(long timeoutMs) {
        if (this.result == null) {
            try {
                wait(timeoutMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this.result;
    }

    /** The bundle's "r" value when it is of the given type, else null. */
    public static Object P(Bundle bundle, Class type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        return value != null && type.isInstance(value) ? value : null;
    }
}
