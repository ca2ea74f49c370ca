package app.downloads.ui;

/**
 * A download's state as the store keeps it: one shared instance per state (the *DownloadStatus
 * singletons and DownloadStateMarker's), compared by identity.
 */
public interface DownloadStatus {
}
