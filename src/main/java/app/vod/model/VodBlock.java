/*
 * Holds a titled list of items with a sort position. Blocks sort by ascending order, and equals,
 * hashCode and toString cover title, items, order and hideMore, which is always true.
 */
package app.vod.model;

import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;


import java.util.List;

public final class VodBlock implements Comparable {
    public final String title;
    public final List items;
    public final int order;
    /**
     * Fixed at true for every instance, so it never makes two blocks unequal.
     */
    public final boolean hideMore = true;

    public VodBlock(String title, List items, int order) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        this.items = items;
        this.order = order;
    }


    public int compareTo(Object other) {
        VodBlock otherVodBlock = (VodBlock) other;
        Intrinsics.checkNotNullParameter(otherVodBlock, "other");
        // The difference gives the sign directly: orders 2 and 5 give -3, so the first block sorts
        // first; the result is only correct while the difference fits in an int.
        return this.order - otherVodBlock.order;
    }

    public boolean equals(Object other){
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodBlock)) {
            return false;
        }
        VodBlock otherVodBlock = (VodBlock) other;
        if (!Intrinsics.areEqual(this.title, otherVodBlock.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, otherVodBlock.items)) {
            return false;
        }
        if (this.order != otherVodBlock.order) {
            return false;
        }
        return this.hideMore == otherVodBlock.hideMore;
    }

    public final int hashCode() {
        // The title hash times 31 seeds the fold over items, order is folded in next, and the
        // Boolean hash of hideMore is added last.
        int iHashListWith = StringFormatter.hashListWith(this.items, this.title.hashCode() * 31, 31);
        return Boolean.hashCode(this.hideMore) + StringFormatter.hashIntWith(this.order, iHashListWith, 31);
    }

    public String toString(){
        StringBuilder sb = new StringBuilder("VodBlock(title=");
        sb.append(this.title);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", hideMore=");
        sb.append(this.hideMore);
        sb.append(")");
        return sb.toString();
    }
}
