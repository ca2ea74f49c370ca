package R3;

/**
 * Stand-in for a shrunk name: com.google.android.gms.tasks.OnCompleteListener (Play services tasks, not
 * served to this build), onComplete under the shrunk name i (app/search/SearchDispatcher).
 */
public interface d_2 {
    void i(o_2 task);
}
