package tracing;

/** Made-up name of the static that datatransport's SQLiteEventStore lambdas read first (persistence.DatabaseHelper.tracer); holds nothing. */
public final class DbTracer {
}
