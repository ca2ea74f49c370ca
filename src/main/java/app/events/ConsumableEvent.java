package app.events;

/**
 * A value handed out once: consume() gives it the first time and null after, while value can
 * always be read.
 */
public final class ConsumableEvent {
    public final Object value;
    /** The same value, under the name the category collectors read it by. */
    public final Object content;
    public boolean consumed;

    public ConsumableEvent(Object value) {
        this.value = value;
        this.content = value;
    }

    public final Object consume() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
