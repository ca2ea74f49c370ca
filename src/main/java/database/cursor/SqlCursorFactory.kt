/*
 * Creates a SQLite cursor for a support query. The compiled query is wrapped in a QueryRecord so
 * the handler can bind its arguments into it, and only then is the SQLiteCursor built over that
 * query.
 */
package database.cursor

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import app.loader.QueryRecord
import androidx.sqlite.db.SupportSQLiteQuery

class SqlCursorFactory(val handler: SupportSQLiteQuery): Function4<SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?, SQLiteCursor> {

    override fun invoke(
        db: SQLiteDatabase?,
        driver: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): SQLiteCursor {
        // The query is bound before the cursor is constructed, so the cursor wraps a query that
        // already carries the handler's arguments.
        val record = QueryRecord(query!!)
        handler.bindTo(record)
        return SQLiteCursor(driver, editTable, query)
    }
}
