/*
 * Orders Comparable values descending by calling compareTo with the arguments swapped. Its
 * reversed() returns the shared natural-order instance.
 */
package app.compare;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

/**
 * Negation of [NaturalOrderComparator].
 */
public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator REVERSE = new ReverseOrderComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable a2 = (Comparable) a;
        Comparable b2 = (Comparable) b;
        Intrinsics.checkNotNullParameter(a2, "a");
        Intrinsics.checkNotNullParameter(b2, "b");
        // Swapping the arguments inverts the order: for 1 and 2 this returns 2.compareTo(1), a
        // positive value, so 2 sorts before 1.
        return b2.compareTo(a2);
    }

    @Override
    public final Comparator reversed() {
        return NaturalOrderComparator.NATURAL;
    }
}
