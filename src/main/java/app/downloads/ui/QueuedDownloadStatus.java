package app.downloads.ui;

/**
 * Stateless status with no fields; use INSTANCE and compare by identity.
 */
public final class QueuedDownloadStatus implements DownloadStatus {
    public static final QueuedDownloadStatus INSTANCE = new QueuedDownloadStatus();
}
