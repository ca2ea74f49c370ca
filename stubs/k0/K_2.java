package k0;

/**
 * Stand-in (shape only) for a shrunk name: a media3 value that the analytics listener calls merged
 * into app/search/SearchDispatcher hand to an AnalyticsListener callback (kinds the app never builds;
 * the callback is not identified); the real value is kept as value.
 */
public final class K_2 {
    public final Object value;

    public K_2(Object value) {
        this.value = value;
    }
}
