package app.downloads.ui;

/**
 * Status of an item that is not downloaded (no download runs for it); stateless, use INSTANCE and
 * compare by identity.
 */
public final class IdleDownloadStatus implements DownloadStatus {
    public static final IdleDownloadStatus INSTANCE = new IdleDownloadStatus();
}
