package app.downloads.ui;

/**
 * One class serves as both a failure reason and a status: three states (stopped, removing,
 * restarting) and two failure reasons (none, unknown). The five instances are told apart only by
 * identity.
 */
public final class DownloadStateMarker implements DownloadFailureReason, DownloadStatus {
    public static final DownloadStateMarker stateStopped;
    public static final DownloadStateMarker stateRemoving;
    public static final DownloadStateMarker stateRestarting;
    public static final DownloadStateMarker failureNone;

    static {
        stateStopped = new DownloadStateMarker();
        stateRemoving = new DownloadStateMarker();
        stateRestarting = new DownloadStateMarker();
        failureNone = new DownloadStateMarker();
        failureUnknown = new DownloadStateMarker();
    }
    /**
     * It is assigned in the static block above. Assigning before the declaration is legal in Java,
     * but reading it there would not compile.
     */
    public static final DownloadStateMarker failureUnknown;
}
