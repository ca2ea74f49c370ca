package loading;

/** Stand-in for a media3 DASH internal (DashMediaSource's private manifest and UTC timing callbacks and their state) that the shrinker merged into app.media.util.Dispatcher; the library keeps its own, so nothing in the app reaches this copy. (Loader's DONT_RETRY, DONT_RETRY_FATAL and createRetryAction) */
public final class LoadActions {
    public static final LoadOutcome DONT_RETRY = new LoadOutcome(false, -9223372036854775807L);
    public static final LoadOutcome FATAL_RESULT = new LoadOutcome(false, -9223372036854775807L);

    private LoadActions() {
    }

    public static LoadOutcome createResult(long retryDelayMs, boolean resetErrorCount) {
        return new LoadOutcome(true, retryDelayMs);
    }
}
