package app.downloads.ui;

/**
 * Why a download failed: one shared instance per reason (DownloadStateMarker's), compared by
 * identity.
 */
public interface DownloadFailureReason {
}
