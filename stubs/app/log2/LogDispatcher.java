package app.log2;

/** The app logger's debug call under the name PlaybackEventConsumer uses; hands on to Logger2.logDebug. */
public final class LogDispatcher {
    private LogDispatcher() {
    }

    public static void logDebug(Object... args) {
        Logger2.logDebug(args);
    }
}
