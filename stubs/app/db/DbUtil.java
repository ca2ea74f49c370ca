package app.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for androidx.room.util.DBUtil as the DAO code calls it (the shrinker dropped the constant
 * arguments): query(db, query) runs the query without copying the cursor and without a cancellation
 * signal.
 */
public final class DbUtil {
    private DbUtil() {
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }
}
