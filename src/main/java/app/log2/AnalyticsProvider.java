package app.log2;

/**
 * Holds the shared logger that the app logs through, and the loggers that its calls are handed on
 * to (none until some are added).
 */
public final class AnalyticsProvider {
    public static final Logger2 logger = new Logger2();
    public static volatile Logger2[] loggers = new Logger2[0];

    private AnalyticsProvider() {
    }
}
