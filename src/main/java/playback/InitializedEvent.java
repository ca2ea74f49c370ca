/*
 * Signals that the player was initialized. It carries no state, so every instance equals every
 * other and hashes to Boolean.hashCode(true); toString reports video=true.
 */
package playback;

public final class InitializedEvent extends PlayerEvent {

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InitializedEvent)) {
            return false;
        }
        ((InitializedEvent) object).getClass();
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    public final String toString() {
        return "Initialized(video=true)";
    }
}
