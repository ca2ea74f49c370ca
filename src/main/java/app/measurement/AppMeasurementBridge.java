/*
 * Implements y2_2 by forwarding each call to the delegate: every method wraps its arguments in a
 * task object and passes it to the delegate's b method. Query methods also create a Q_2 receiver,
 * hand it into the task, then read a value back with receiver.f and a per-method number, cast
 * through Q_2.P to the expected type. When nothing comes back, b, d, k and m substitute a
 * fallback: a generated id, 25, an empty list or an empty map.
 */
package app.measurement;

import N3.y2_2;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.o0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AppMeasurementBridge implements y2_2 {
    public final e0_2 delegate;

    public AppMeasurementBridge(e0_2 sdk) {
        this.delegate = sdk;
    }

    @Override // N3.y2_2
    public final long b() {
        long eventId;
        e0_2 sdk = this.delegate;
        // getClass() here only forces a NullPointerException up front if delegate is null; the
        // same idiom repeats in every method.
        sdk.getClass();
        Q_2 receiver = new Q_2();
        sdk.b(new j0_2(sdk, receiver, 3));
        Long l = (Long) Q_2.P(receiver.f(500L), Long.class);
        // With no Long returned, an id is made locally: seed is nanoTime XOR currentTimeMillis,
        // one random long is drawn from that seed, and the delegate's counter e is incremented and
        // added, so two fallbacks on one delegate add different counter values.
        if (l == null) {
            long nanoTime = System.nanoTime();
            sdk.b.getClass();
            long seed = nanoTime ^ System.currentTimeMillis();
            eventId = new Random(seed).nextLong() + ++sdk.e;
        } else {
            eventId = l.longValue();
        }
        return eventId;
    }

    @Override // N3.y2_2
    public final String c() {
        e0_2 sdk = this.delegate;
        sdk.getClass();
        Q_2 receiver = new Q_2();
        sdk.b(new j0_2(sdk, receiver, 2));
        return (String) Q_2.P(receiver.f(500L), String.class);
    }

    @Override // N3.y2_2
    public final int d(String str) {
        e0_2 sdk = this.delegate;
        sdk.getClass();
        Q_2 receiver = new Q_2();
        sdk.b(new n0_2(sdk, str, receiver));
        // Passes 10000 to f, against 500 in b, c, n and p and 50 in i, and falls back to 25 when
        // no Integer arrives.
        Integer num = (Integer) Q_2.P(receiver.f(10000L), Integer.class);
        if (num == null) {
            return 25;
        }
        return num.intValue();
    }

    @Override // N3.y2_2
    public final void f(String str) {
        e0_2 sdk = this.delegate;
        sdk.getClass();
        // Methods with no result (f, h, j, l and o) create no receiver and return once the task is
        // passed to b.
        sdk.b(new i0_2(sdk, str, 0));
    }

    @Override // N3.y2_2
    public final void h(Bundle bundle) {
        e0_2 sdk = this.delegate;
        sdk.getClass();
        sdk.b(new i0_2(sdk, bundle, 2));
    }

    @Override // N3.y2_2
    public final String i() {
        e0_2 sdk = this.delegate;
        sdk.getClass();
        Q_2 receiver = new Q_2();
        sdk.b(new j0_2(sdk, receiver, 0));
        return (String) Q_2.P(receiver.f(50L), String.class);
    }

    @Override // N3.y2_2
    public final void j(String str, String str2, Bundle bundle) {
        e0_2 sdk = this.delegate;
        sdk.getClass();
        sdk.b(new h0_2(sdk, str, str2, bundle, 1));
    }

    @Override // N3.y2_2
    public final List k(String str, String str2) {
        e0_2 sdk = this.delegate;
        sdk.getClass();
        Q_2 receiver = new Q_2();
        sdk.b(new h0_2(sdk, str, str2, receiver, 0));
        List list = (List) Q_2.P(receiver.f(5000L), List.class);
        // A null list becomes Collections.emptyList(), which is immutable, so callers cannot add
        // to the result in that case.
        return list == null ? Collections.emptyList() : list;
    }

    @Override // N3.y2_2
    public final void l(String str) {
        e0_2 sdk = this.delegate;
        sdk.getClass();
        sdk.b(new i0_2(sdk, str, 1));
    }

    @Override // N3.y2_2
    public final Map m(String str, String str2, boolean z) {
        e0_2 sdk = this.delegate;
        sdk.getClass();
        Q_2 receiver = new Q_2();
        sdk.b(new k0_2(sdk, str, str2, z, receiver));
        BaseBundle bundle = receiver.f(5000L);
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap map = new HashMap(bundle.size());
        for (String str3 : bundle.keySet()) {
            Object obj = bundle.get(str3);
            // Only Double, Long and String values are copied; a key whose value has another type
            // or is null is dropped, so the map can hold fewer entries than the bundle.
            if ((obj instanceof Double) || (obj instanceof Long) || (obj instanceof String)) {
                map.put(str3, obj);
            }
        }
        return map;
    }

    @Override // N3.y2_2
    public final String n() {
        e0_2 sdk = this.delegate;
        sdk.getClass();
        Q_2 receiver = new Q_2();
        sdk.b(new j0_2(sdk, receiver, 1));
        return (String) Q_2.P(receiver.f(500L), String.class);
    }

    @Override // N3.y2_2
    public final void o(String str, String str2, Bundle bundle) {
        e0_2 sdk = this.delegate;
        sdk.getClass();
        sdk.b(new o0_2(sdk, str, str2, bundle));
    }

    @Override // N3.y2_2
    public final String p() {
        e0_2 sdk = this.delegate;
        sdk.getClass();
        Q_2 receiver = new Q_2();
        sdk.b(new j0_2(sdk, receiver, 4));
        return (String) Q_2.P(receiver.f(500L), String.class);
    }
}
