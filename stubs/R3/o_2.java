package R3;

/**
 * Stand-in for a shrunk name: com.google.android.gms.tasks.Task (Play services tasks, not served to
 * this build), as the callbacks merged into app/search/SearchDispatcher take it; no members are called.
 */
public abstract class o_2 {
}
