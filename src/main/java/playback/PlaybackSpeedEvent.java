/*
 * Reports a new playback speed as a PlayerEvent, with value equality on that speed.
 */
package playback;

public final class PlaybackSpeedEvent extends PlayerEvent {
    public final float speed;

    public PlaybackSpeedEvent(float speed) {
        this.speed = speed;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlaybackSpeedEvent)) {
            return false;
        }
        // Float.compare is used instead of == so that two NaN speeds count as equal and 0.0f
        // differs from -0.0f, which keeps equals consistent with Float.hashCode.
        return Float.compare(this.speed, ((PlaybackSpeedEvent) object).speed) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.speed);
    }

    public final String toString() {
        return "PlaybackSpeedEvent(speed=" + this.speed + ")";
    }
}
