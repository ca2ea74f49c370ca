package androidx.room;

import java.lang.reflect.Field;

/**
 * Stand-in for SharedSQLiteStatement's internals that app/viewmodel/DispatchLambda (kind 4, its
 * statement lazy) reads: createQuery (protected, reachable from this package) and the private
 * database.
 */
public final class RoomStatementAccess {
    private RoomStatementAccess() {
    }

    public static String sql(SharedSQLiteStatement statement) {
        return statement.createQuery();
    }

    public static RoomDatabase database(SharedSQLiteStatement statement) {
        try {
            Field field = SharedSQLiteStatement.class.getDeclaredField("database");
            field.setAccessible(true);
            return (RoomDatabase) field.get(statement);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
