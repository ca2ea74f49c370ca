package app.downloads.ui;

/**
 * Room DAO of the watch_progress_item table (WatchProgressDao_Impl builds its insert adapter and its
 * delete statements); AppDatabase hands it out.
 */
public interface WatchProgressDao {
}
