package R3;

/**
 * Stand-in for a shrunk name: com.google.android.gms.tasks.Continuation (Play services tasks, not
 * served to this build), then under the shrunk name e (app/search/SearchDispatcher).
 */
public interface a_2 {
    Object e(o_2 task);
}
