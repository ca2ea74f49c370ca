package app.downloads.ui;

/**
 * Status of a download whose data is being fetched now; stateless, use INSTANCE and compare by
 * identity.
 */
public final class DownloadingDownloadStatus implements DownloadStatus {
    public static final DownloadingDownloadStatus INSTANCE = new DownloadingDownloadStatus();
}
