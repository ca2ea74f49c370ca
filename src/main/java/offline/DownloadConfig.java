package offline;

import app.downloads.ui.WatchProgressItem;

/**
 * The saved watch positions of downloaded items as the download manager uses them: one is stored
 * when a download starts and dropped when it is removed. WatchProgressDao (Room) is the one
 * implementation.
 */
public interface DownloadConfig {
    void insert(WatchProgressItem item);

    void delete(String mediaId);
}
