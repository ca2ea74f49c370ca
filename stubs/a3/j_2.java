package a3;

/**
 * Stand-in for a shrunk name: com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
 * (datatransport, not served to this build): c is its eventStore, i its clientHealthMetricsStore
 * (app/search/SearchDispatcher).
 */
public class j_2 {
    public Object c;
    public Object i;
}
