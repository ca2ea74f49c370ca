/*
 * Reports the player's playWhenReady flag and playback state as posted by
 * PlayerEventForwarder.onPlayerStateChanged, with value equality on both.
 */
package playback;

public final class StateChangedEvent extends PlayerEvent {
    public final boolean playWhenReady;
    public final int playbackState;

    /**
     * Takes the state first and the flag second, the reverse of the listener callback's parameter
     * order.
     */
    public StateChangedEvent(int playbackState, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        this.playbackState = playbackState;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StateChangedEvent)) {
            return false;
        }
        StateChangedEvent stateChangedEvent = (StateChangedEvent) object;
        return this.playWhenReady == stateChangedEvent.playWhenReady && this.playbackState == stateChangedEvent.playbackState;
    }

    public final int hashCode() {
        // The flag's hash times 31 plus the state. For example, true gives 1231 * 31 = 38161, and
        // with state 3 the result is 38164.
        return Integer.hashCode(this.playbackState) + (Boolean.hashCode(this.playWhenReady) * 31);
    }

    public final String toString() {
        return "StateChanged(playWhenReady=" + this.playWhenReady + ", playbackState=" + this.playbackState + ")";
    }
}
