/*
 * Pairs a tab's position and id with its current TabState; only state can change after
 * construction.
 */
package app.vod.model;

import kotlin.jvm.internal.Intrinsics;

import app.error.StringFormatter;

import tabs.TabState;

public final class TabInfo {
    public final int id;
    public final int position;
    /**
     * This field is not final, so it can be replaced. Since equals and hashCode both read it, an
     * instance kept in a hash-based collection should not have its state reassigned while it is
     * stored.
     */
    public TabState state;
    public TabInfo(int position, int id, TabState state) {
        // state must be non-null, because hashCode calls state.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(state, "state");
        this.position = position;
        this.id = id;
        this.state = state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabInfo)) {
            return false;
        }
        TabInfo tabInfoHolder = (TabInfo) obj;
        if (this.position != tabInfoHolder.position) {
            return false;
        }
        if (this.id != tabInfoHolder.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, tabInfoHolder.state)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes position times 31, folds in id, then adds the state's hash.
        return this.state.hashCode() + StringFormatter.hashIntWith(this.id, Integer.hashCode(this.position) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TabInfo(position=");
        sb.append(this.position);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }
}
