/*
 * Announces that a media3 MediaItem is prepared at a given position, with equality and hashing
 * over both values.
 */
package playback;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.MediaItem;

public final class PreparedEvent extends PlayerEvent {
    public final MediaItem item;
    /**
     * A primitive long, so unlike ErrorEvent's position it always has a value.
     */
    public final long position;

    public PreparedEvent(MediaItem item, long j) {
        this.item = item;
        this.position = j;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PreparedEvent)) {
            return false;
        }
        PreparedEvent preparedEvent = (PreparedEvent) object;
        // position is compared with == as a primitive, while item uses areEqual, which also treats
        // two nulls as equal.
        return Intrinsics.areEqual(this.item, preparedEvent.item) && this.position == preparedEvent.position;
    }

    public final int hashCode() {
        int hashCode = this.item.hashCode() * 31;
        long j = this.position;
        return hashCode + Long.hashCode(j);
    }

    public final String toString() {
        return "Prepared(item=" + this.item + ", position=" + this.position + ")";
    }
}
