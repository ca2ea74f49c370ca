package i2;

import android.util.SparseArray;

/**
 * Stand-in (shape only) for a shrunk name: media3's AnalyticsListener.Events as app/search/SearchDispatcher's
 * merged onEvents lambda fills it: A the event flags (k0.r_2, the FlagSet stand-in), B the event times by
 * event id.
 */
public final class c_2 {
    public k0.r_2 A;
    public SparseArray B;
}
