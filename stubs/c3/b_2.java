package c3;

/**
 * Stand-in for a shrunk name: com.google.android.datatransport.runtime.synchronization
 * .SynchronizationGuard.CriticalSection (datatransport, not served to this build), execute under the
 * shrunk name d (app/search/SearchDispatcher).
 */
public interface b_2 {
    Object d();
}
