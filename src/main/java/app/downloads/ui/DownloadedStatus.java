package app.downloads.ui;

/**
 * A download whose data is complete; CompletedDownloadStatus is its one instance.
 */
public interface DownloadedStatus extends DownloadStatus {
}
