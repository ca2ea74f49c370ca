/*
 * Supplies Room with one of two fixed DELETE statements on watch_progress_item, picked by the kind
 * passed in, which SharedSQLiteStatement compiles once and then reuses.
 */
package app.downloads.ui;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteWatchProgressStatement extends SharedSQLiteStatement {
    public final int kind;

    public DeleteWatchProgressStatement(RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // kind 0 deletes one row by a bound media_id, and any other kind clears the whole table
        // and binds nothing.
        switch (kind) {
            case 0:
                return "DELETE FROM watch_progress_item WHERE media_id=?";
            default:
                return "DELETE FROM watch_progress_item";
        }
    }
}
