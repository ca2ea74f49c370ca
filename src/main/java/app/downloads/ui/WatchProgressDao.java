package app.downloads.ui;

import java.util.List;

/**
 * Room DAO of the watch_progress_item table (WatchProgressDao_Impl builds its insert adapter and its
 * delete statements); AppDatabase hands it out.
 */
public interface WatchProgressDao extends offline.DownloadConfig {
    /** Stores the position of one media id, replacing an earlier row of the same id. */
    void insert(WatchProgressItem item);

    /** Drops the saved position of one media id. */
    void delete(String mediaId);

    /** Drops every saved position. */
    void deleteAll();

    /** Drops the saved positions of every media id not in ids (the downloads of other logins). */
    void removeOnly(java.util.Set<String> ids);

    /** Every saved position. */
    List<WatchProgressItem> getAll();
}
