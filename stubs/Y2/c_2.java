package Y2;

/**
 * Stand-in for a shrunk name: com.google.android.datatransport.runtime.firebase.transport
 * .LogEventDropped.Reason (datatransport, not served to this build), its constants under their own
 * names (app/search/SearchDispatcher).
 */
public enum c_2 {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
