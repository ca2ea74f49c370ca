package transport;

import priority.Priority;

/** Stand-in for datatransport's TransportContext.Builder (not served). */
public final class EventBuilder {
    public String backendName;
    /**
     * Unlike datatransport's TransportContext.Builder, this stub has no setExtras, so callers
     * write this field directly.
     */
    public byte[] extras;
    public Priority priority;

    public EventBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public EventBuilder setPriority(Priority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        return this;
    }

    public TransportContext build() {
        if (backendName == null || priority == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new TransportContext(backendName, extras, priority);
    }
}
