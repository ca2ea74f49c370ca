/*
 * Singleton DownloadStatus value that compares by identity, since equals is not overridden.
 */
package app.downloads.ui;

public final class FailedDownloadStatus implements DownloadStatus {
    public static final FailedDownloadStatus INSTANCE = new FailedDownloadStatus();
}
