package persistence;

/**
 * Made-up name for datatransport SQLiteEventStore's Function (apply), as app/common/DispatchHandler
 * implements it (datatransport is not served: see stubs/README).
 */
public interface ServiceHandler {
    Object apply(Object input);
}
