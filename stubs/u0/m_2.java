package u0;

/**
 * Stand-in for a shrunk name: SQLiteEventStore.recordLogEventDropped's transaction lambda (datatransport,
 * not served to this build), holding its captured count, log source and reason
 * (app/search/SearchDispatcher).
 */
public final class m_2 {
    public final long a;
    public final String b;
    public final Y2.c_2 c;

    public m_2(long eventsDroppedCount, String logSource, Y2.c_2 reason) {
        this.a = eventsDroppedCount;
        this.b = logSource;
        this.c = reason;
    }
}
