package androidx.sqlite.db.framework;

import java.lang.reflect.Method;

/**
 * Stand-in for a library internal that app/viewmodel/DispatchLambda (kind 5) reaches:
 * FrameworkSQLiteOpenHelper's private lazy delegate (its OpenHelper, a private class, handed back
 * as the SQLiteOpenHelper it is), read through its private getter.
 */
public final class OpenHelperAccess {
    private OpenHelperAccess() {
    }

    public static android.database.sqlite.SQLiteOpenHelper delegate(androidx.sqlite.db.SupportSQLiteOpenHelper helper) {
        try {
            Method getter = FrameworkSQLiteOpenHelper.class.getDeclaredMethod("getDelegate");
            getter.setAccessible(true);
            return (android.database.sqlite.SQLiteOpenHelper) getter.invoke(helper);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
