/*
 * Immutable margins whose bottom is always 0. The constructor takes a mask that says which of
 * start, end and top to force to zero.
 */
package app.vod.model;

import app.error.StringFormatter;

public final class MarginHolder {
    public final int bottom;
    public final int end;
    public final int start;
    public final int top;

    /**
     * Bit 1 zeroes start, bit 2 zeroes end and bit 4 zeroes top, ignoring the value passed for
     * that side. For example, (8, 12, 4, 2) gives start 8, end 0, top 4 and bottom 0.
     */
    public MarginHolder(int start, int end, int top, int mask) {
        start = (mask & 1) != 0 ? 0 : start;
        end = (mask & 2) != 0 ? 0 : end;
        top = (mask & 4) != 0 ? 0 : top;
        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarginHolder)) {
            return false;
        }
        MarginHolder marginHolder = (MarginHolder) obj;
        if (this.start != marginHolder.start) {
            return false;
        }
        if (this.end != marginHolder.end) {
            return false;
        }
        if (this.top != marginHolder.top) {
            return false;
        }
        if (this.bottom != marginHolder.bottom) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds start, end and top with multiplier 31 and adds bottom last, in the same field
        // order that equals checks.
        return Integer.hashCode(this.bottom) + StringFormatter.hashIntWith(this.top, StringFormatter.hashIntWith(this.end, Integer.hashCode(this.start) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MarginHolder(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
