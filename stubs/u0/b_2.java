package u0;

/**
 * Stand-in (shape only) for a shrunk name: media3's AnalyticsListener.EventTime, as the analytics
 * lambdas merged into app/search/SearchDispatcher pass it on; the real event time is kept as eventTime.
 */
public final class b_2 {
    public final Object eventTime;

    public b_2(Object eventTime) {
        this.eventTime = eventTime;
    }
}
