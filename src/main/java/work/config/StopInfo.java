package work.config;

public final class StopInfo {
    public final long timestamp;
    public final StopReason reason;

    static {
        // Only reads the constant; the value is not kept.
        StopReason defaultReason = StopReason.REASON_UNKNOWN;
    }

    /**
     * Both values are stored as given; neither is checked for null.
     */
    public StopInfo(long timestamp, StopReason stopReason) {
        this.timestamp = timestamp;
        this.reason = stopReason;
    }
}
