package app.downloads.ui;

/**
 * An item with no download running; IdleDownloadStatus is its one instance.
 */
public interface NotDownloadedStatus extends DownloadStatus {
}
