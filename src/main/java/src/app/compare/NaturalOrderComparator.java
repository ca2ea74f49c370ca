/*
 * Orders Comparable values ascending by calling their own compareTo. Reversing it returns the
 * shared ReverseOrderComparator instance rather than a new wrapper.
 */
package app.compare;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

/**
 * Compares natural [Comparable] instances in ascending order.
 */
public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator NATURAL = new NaturalOrderComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable a2 = (Comparable) a;
        Comparable b2 = (Comparable) b;
        // The casts above let null through, so these checks are what reject a null argument.
        Intrinsics.checkNotNullParameter(a2, "a");
        Intrinsics.checkNotNullParameter(b2, "b");
        return a2.compareTo(b2);
    }

    @Override
    public final Comparator reversed() {
        return ReverseOrderComparator.REVERSE;
    }
}
