package app.compat.pip;

/**
 * Shared state of the playback jobs.
 */
public final class PlaybackJobs {
    /**
     * Tag that the playback callbacks are handed with; null until set.
     */
    public static volatile String tag;

    private PlaybackJobs() {
    }
}
