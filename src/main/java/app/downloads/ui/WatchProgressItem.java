/*
 * Value object for one stored watch progress row that pairs a media id with a position and
 * compares equal when both fields match.
 */
package app.downloads.ui;

import kotlin.jvm.internal.Intrinsics;

public final class WatchProgressItem {
    public final String watchId;
    public final long position;

    public WatchProgressItem(String str, long j) {
        this.watchId = str;
        this.position = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchProgressItem)) {
            return false;
        }
        WatchProgressItem watchProgressItem = (WatchProgressItem) other;
        // Intrinsics.areEqual treats two null ids as equal and otherwise uses String.equals.
        if (!Intrinsics.areEqual(this.watchId, watchProgressItem.watchId)) {
            return false;
        }
        return this.position == watchProgressItem.position;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.watchId.hashCode() * 31;
        // Combines as the id hash times 31 plus the Long hash of position; for example, position 5
        // adds 5.
        return Long.valueOf(this.position).hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "WatchProgressItem(id=" + this.watchId + ", position=" + this.position + ")";
    }
}
