/*
 * Carries a new video size and its display aspect ratio from PlayerEventForwarder to observers,
 * with value equality over all three values.
 */
package playback;

import app.error.StringFormatter;

public final class SizeChangedEvent extends PlayerEvent {
    public final int height;
    public final int width;
    public final float whRatio;

    /**
     * The argument order is ratio, width, height, matching the forwarder's call with the holder's
     * videoAspectRatio, videoWidth and videoHeight.
     */
    public SizeChangedEvent(float f, int i, int i2) {
        this.width = i;
        this.height = i2;
        this.whRatio = f;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SizeChangedEvent)) {
            return false;
        }
        SizeChangedEvent sizeChangedEvent = (SizeChangedEvent) object;
        return this.width == sizeChangedEvent.width && this.height == sizeChangedEvent.height && Float.compare(this.whRatio, sizeChangedEvent.whRatio) == 0;
    }

    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal events always hash alike.
        return Float.hashCode(this.whRatio) + StringFormatter.hash(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    public final String toString() {
        return "SizeChanged(width=" + this.width + ", height=" + this.height + ", whRatio=" + this.whRatio + ")";
    }
}
