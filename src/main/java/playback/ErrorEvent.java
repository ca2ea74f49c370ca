/*
 * Carries a playback failure to observers as a PlayerEvent, together with an optional Long that
 * PlayerEventForwarder fills from the player's duration; equality covers both fields.
 */
package playback;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.PlaybackException;


public final class ErrorEvent extends PlayerEvent {
    public final PlaybackException error;
    /**
     * Null when unknown, because the forwarder passes the duration only when it is positive.
     */
    public final Long position;

    public ErrorEvent(PlaybackException error, Long l) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
        this.position = l;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ErrorEvent)) {
            return false;
        }
        ErrorEvent errorEvent = (ErrorEvent) object;
        return Intrinsics.areEqual(this.error, errorEvent.error) && Intrinsics.areEqual(this.position, errorEvent.position);
    }

    public final int hashCode() {
        int hashCode = this.error.hashCode() * 31;
        Long l = this.position;
        // A null position adds 0, so two events with equal errors and null positions hash alike,
        // and areEqual also counts them as equal.
        return hashCode + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        return "Error(error=" + this.error + ", position=" + this.position + ")";
    }
}
