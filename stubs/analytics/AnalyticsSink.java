package analytics;

/** Stand-in: DefaultAnalyticsCollector with the handler the inlined release() posts to (see util.HandlerWrapper). */
public class AnalyticsSink {
    public util.HandlerWrapper handler = new util.HandlerWrapper();
}
