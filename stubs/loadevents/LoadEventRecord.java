package loadevents;

/** Stand-in for a media3 DASH internal (DashMediaSource's private manifest and UTC timing callbacks and their state) that the shrinker merged into app.media.util.Dispatcher; the library keeps its own, so nothing in the app reaches this copy. (LoadEventInfo) */
public final class LoadEventRecord {
    public static final Object TAG = new Object();
    public final long startTimeMs;
    public final Object periodInfo;
    public final long elapsedMs;

    public LoadEventRecord(long elapsedMs) {
        this(0L, null, elapsedMs);
    }

    public LoadEventRecord(long startTimeMs, Object periodInfo, long elapsedMs) {
        this.startTimeMs = startTimeMs;
        this.periodInfo = periodInfo;
        this.elapsedMs = elapsedMs;
    }
}
