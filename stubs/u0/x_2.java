package u0;

import android.util.SparseArray;

/**
 * Stand-in (shape only) for a shrunk name: media3's DefaultAnalyticsCollector, whose event times by
 * event id (E, private eventTimes) app/search/SearchDispatcher's merged onEvents lambda reads.
 */
public final class x_2 {
    public final SparseArray<b_2> E = new SparseArray<>();
}
