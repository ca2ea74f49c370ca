package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a class of Play services' measurement library (no version of it is served); the
 * code only names the type.
 */
public final class N2_2 {
    private N2_2() {
    }
}
