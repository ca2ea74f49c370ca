package app.state;

/**
 * Times and keys that the background sync loops share: the key of the last sync task that ran and
 * the time of the last poll (System.currentTimeMillis). Volatile, as the loops run on other threads.
 */
public final class SomeTime {
    public static volatile String lastSyncKey;
    public static volatile long lastPollTime;

    private SomeTime() {
    }
}
