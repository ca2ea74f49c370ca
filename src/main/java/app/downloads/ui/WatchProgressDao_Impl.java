/*
 * Implements the watch progress DAO over Room for rows of media_id and position in
 * watch_progress_item. Writes use the insertion adapter or the two shared DELETE statements built
 * in the constructor, except removeOnly, which compiles its own. Each write runs in its own
 * transaction, committed only if the statement finished without throwing. Every method first
 * asserts it is not inside a suspending transaction, so all of them are blocking calls.
 */
package app.downloads.ui;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class WatchProgressDao_Impl implements WatchProgressDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final DeleteWatchProgressStatement deleteStatement;
    public final DeleteWatchProgressStatement deleteAllStatement;

    public WatchProgressDao_Impl(RoomDatabase database) {
        this.database = database;
        // Because of INSERT OR REPLACE, if media_id is the table's key, a second insert for the
        // same id overwrites the stored position.
        this.insertAdapter = new EntityInsertionAdapter<WatchProgressItem>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `watch_progress_item` (`media_id`,`position`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, WatchProgressItem item) {
                // A null watchId binds SQL NULL to the first placeholder, and position always
                // binds as a long to the second.
                if (item.watchId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, item.watchId);
                }
                statement.bindLong(2, item.position);
            }
        };
        this.deleteStatement = new DeleteWatchProgressStatement(database, 0);
        this.deleteAllStatement = new DeleteWatchProgressStatement(database, 1);
    }

    @Override
    public void insert(WatchProgressItem item) {
        // Room throws here if the call happens inside a suspending transaction, keeping blocking
        // and coroutine transactions apart.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(String mediaId) {
        database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, and the outer finally always returns it
        // through release, even if the delete throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        if (mediaId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, mediaId);
        }
        try {
            database.beginTransaction();
            try {
                // The affected-row count is discarded, so deleting an id that is not stored
                // changes nothing and reports nothing.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAllStatement.release(statement);
        }
    }

    @Override
    public void removeOnly(Set<String> ids) {
        database.assertNotSuspendingTransaction();
        // Deletes every row whose media_id is not among ids, keeping only the given entries.
        StringBuilder sql = new StringBuilder("DELETE FROM watch_progress_item WHERE media_id NOT IN (");
        // Appends one ? per id, so three ids give NOT IN (?,?,?); an empty set gives NOT IN (),
        // which SQLite accepts as true for every row, so the whole table is cleared.
        StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(")");
        // Compiled fresh on each call, unlike delete and deleteAll, because the placeholder count
        // changes with the size of ids.
        SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        // Bind positions start at 1 and follow the set's iteration order, one for each placeholder
        // appended above.
        int index = 1;
        for (String id : ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, id);
            }
            index++;
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<WatchProgressItem> getAll() {
        // The 0 is the number of bind arguments, since this query takes none.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM watch_progress_item", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are found by name once before the loop, so SELECT * works whatever the
            // column order; a missing column throws IllegalArgumentException.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media_id");
            int positionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            // Sized to the row count, and an empty table returns an empty list rather than null.
            List<WatchProgressItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                items.add(new WatchProgressItem(id, cursor.getLong(positionIndex)));
            }
            return items;
        } finally {
            // The cursor is closed and the query released back to Room in this finally, even if
            // reading a row throws.
            cursor.close();
            query.release();
        }
    }
}
