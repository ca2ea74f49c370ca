package app.loader;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

/**
 * Stand-in for androidx.sqlite's FrameworkSQLiteProgram (internal to Kotlin callers): the program
 * that a SupportSQLiteQuery binds its arguments to. Every bind hands on to the framework program.
 */
public final class QueryRecord extends FrameworkSQLiteProgram {
    public QueryRecord(SQLiteProgram program) {
        super(program);
    }
}
