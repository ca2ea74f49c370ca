/*
 * A Room statement's SQL and database, read through RoomStatementAccess.
 */
package query

import androidx.room.RoomDatabase
import androidx.room.RoomStatementAccess
import androidx.room.SharedSQLiteStatement

/* app/viewmodel/DispatchLambda kind 4: SharedSQLiteStatement, its createQuery() and database. */

fun SharedSQLiteStatement.sql(): String = RoomStatementAccess.sql(this)

val SharedSQLiteStatement.database: RoomDatabase get() = RoomStatementAccess.database(this)
