package errors;

/**
 * Made-up name for datatransport's SynchronizationException (not served): the database could not be
 * opened or locked in time (app/common/DispatchHandler).
 */
public class TransportException extends RuntimeException {
    public TransportException(String message, Throwable cause) {
        super(message, cause);
    }
}
