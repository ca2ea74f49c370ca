package persistence;

import android.database.Cursor;

import tracing.DbTracer;

/**
 * Made-up name for datatransport's SQLiteEventStore statics that app/common/DispatchHandler's database
 * lambdas use (not served): tryWithCursor (apply the function to the cursor, then close it) and the
 * static read before each lambda (its encoding constant, here the tracer).
 */
public final class DatabaseHelper {
    public static final DbTracer tracer = new DbTracer();

    private DatabaseHelper() {
    }

    public static Object withCursor(Cursor cursor, ServiceHandler function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
