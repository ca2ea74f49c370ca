package A4;

import com.google.common.collect.Ordering;

/**
 * Stand-in for a shrunk name: Guava's com.google.common.collect.Ordering, the type of a media3
 * DefaultTrackSelector ordering constant (L0.q_2.j) that app/search/SearchDispatcher reads and does
 * not use; the real ordering it wraps is handed on as ordering.
 */
public final class r0_2 {
    public final Ordering<Object> ordering;

    public r0_2(Ordering<Object> ordering) {
        this.ordering = ordering;
    }
}
