package storage

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/* app/viewmodel/DispatchLambda kind 4: RoomDatabase, openHelper() its openHelper. */

fun RoomDatabase.openHelper(): SupportSQLiteOpenHelper = openHelper
