package app.downloads.ui;

import app.loader.Database;
import dao.InsertAdapter;

/**
 * Builds its insert adapter and delete statement once per DAO and reuses them for every call.
 */
public final class WatchProgressDao_Impl implements WatchProgressDao {
    public final Database database;
    public final InsertAdapter insertAdapter;
    public final DeleteWatchProgressStatement deleteStatement;

    public WatchProgressDao_Impl(Database database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 7);
        // Kind 0 is the single-media delete keyed on media_id.
        this.deleteStatement = new DeleteWatchProgressStatement(database, 0);
        new DeleteWatchProgressStatement(database, 1);
    }
}
