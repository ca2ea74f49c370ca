package contexts;

import priority.Priority;
import transport.EventBuilder;

/** Made-up name for datatransport's TransportContext.builder() (not served): priority DEFAULT to start. */
public final class EventFactory {
    private EventFactory() {
    }

    public static EventBuilder create() {
        return new EventBuilder().setPriority(Priority.DEFAULT);
    }
}
