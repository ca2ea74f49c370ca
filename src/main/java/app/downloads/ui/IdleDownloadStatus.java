/*
 * Singleton NotDownloadedStatus value that compares by identity, since equals is not overridden.
 */
package app.downloads.ui;

public final class IdleDownloadStatus implements NotDownloadedStatus {
    public static final IdleDownloadStatus INSTANCE = new IdleDownloadStatus();
}
