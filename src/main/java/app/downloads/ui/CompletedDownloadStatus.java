/*
 * Singleton DownloadedStatus value that compares by identity, since equals is not overridden.
 */
package app.downloads.ui;

public final class CompletedDownloadStatus implements DownloadedStatus {
    public static final CompletedDownloadStatus INSTANCE = new CompletedDownloadStatus();
}
