package sync;

/** Stand-in for a media3 DASH internal (DashMediaSource's private manifest and UTC timing callbacks and their state) that the shrinker merged into app.media.util.Dispatcher; the library keeps its own, so nothing in the app reaches this copy. (SntpClient's lock and initialised flag) */
public final class ConcurrencyState {
    public static final Object LOCK = new Object();
    public static boolean resolved;

    private ConcurrencyState() {
    }
}
