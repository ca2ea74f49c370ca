package b3;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for a shrunk name: com.google.android.datatransport.runtime.scheduling.persistence
 * .SQLiteEventStore (datatransport, not served to this build): K is toIdList, a() getDb, i the
 * dropped-event record (recordLogEventDropped's transaction) (app/search/SearchDispatcher).
 */
public abstract class k_2 {
    /** toIdList: the ids as an SQL list, e.g. (1,2,3). */
    public static String K(Iterable<?> ids) {
        StringBuilder builder = new StringBuilder("(");
        java.util.Iterator<?> iterator = ids.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next());
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        builder.append(')');
        return builder.toString();
    }

    public abstract SQLiteDatabase a();

    public abstract Object i(Object transaction);
}
