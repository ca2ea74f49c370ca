package L0;

import com.google.common.collect.Ordering;

/**
 * Stand-in for a shrunk name: media3's DefaultTrackSelector, whose private ordering constant j
 * app/search/SearchDispatcher reads and does not use; written as Guava's natural ordering.
 */
public final class q_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final A4.r0_2 j = new A4.r0_2((Ordering) Ordering.natural());

    private q_2() {
    }
}
