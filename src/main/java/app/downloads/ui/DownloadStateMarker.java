/*
 * Identity-only marker objects that stand for download statuses and failure reasons. The class
 * implements both interfaces, so one type serves either role. It has no fields and no equals
 * override, so markers are compared by reference.
 */
package app.downloads.ui;

public final class DownloadStateMarker implements DownloadFailureReason, DownloadStatus {
    public static final DownloadStateMarker stateIdle;
    public static final DownloadStateMarker stateQueued;
    public static final DownloadStateMarker stateDownloading;
    public static final DownloadStateMarker stateCompleted;

    static {
        stateIdle = new DownloadStateMarker();
        stateQueued = new DownloadStateMarker();
        stateDownloading = new DownloadStateMarker();
        stateCompleted = new DownloadStateMarker();
        // stateFailed is declared after this block, which Java allows because the block only
        // assigns it. The block runs before the initializers that follow it.
        stateFailed = new DownloadStateMarker();
    }
    public static final DownloadStateMarker stateFailed;

    /** The states and failure reasons that MediaDownloadStore maps media3's values to. */
    public static final DownloadStateMarker stateStopped = new DownloadStateMarker();
    public static final DownloadStateMarker stateRemoving = new DownloadStateMarker();
    public static final DownloadStateMarker stateRestarting = new DownloadStateMarker();
    public static final DownloadStateMarker failureNone = new DownloadStateMarker();
    public static final DownloadStateMarker failureUnknown = new DownloadStateMarker();
}
