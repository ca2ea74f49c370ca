/*
 * Marks the player as closed. It is a stateless PlayerEvent, so all instances compare equal and
 * share one hash code, which makes any two interchangeable.
 */
package playback;

public final class ClosedEvent extends PlayerEvent {

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ClosedEvent)) {
            return false;
        }
        ((ClosedEvent) object).getClass();
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    public final String toString() {
        return "Closed(closed=true)";
    }
}
