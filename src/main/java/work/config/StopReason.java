package work.config;

/**
 * Why a piece of work stopped (StopInfo's reason); only the unknown reason is named by the callers.
 */
public enum StopReason {
    REASON_UNKNOWN
}
