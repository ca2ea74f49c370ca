package com.bumptech.glide;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * A shrunk class of merged static helpers, as the Java files call it: d_2.x(owner) is
 * LifecycleOwnerKt.getLifecycleScope (the scope that their coroutines are launched in).
 */
public final class d_2 {
    private d_2() {
    }

    public static LifecycleCoroutineScope x(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
