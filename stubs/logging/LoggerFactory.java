package logging;

/**
 * A merged shrunk factory that playback/TrackSelectionDialog's companion (LOGGER) is built from;
 * the kind chose among merged objects. It hands out the shared Timber logger stand-in.
 */
public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger createLogger(int kind) {
        return Logger.INSTANCE;
    }
}
