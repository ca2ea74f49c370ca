/*
 * Loading tab state whose only field, data, is final and is set to null by the sole constructor.
 */
package app.vod.model;

import kotlin.jvm.internal.Intrinsics;

import tabs.TabState;

public final class LoadingState extends TabState {
    public final Object data;
    public LoadingState() {
        this.data = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((LoadingState) obj).data)) {
            return false;
        }
        return true;
    }

    /**
     * Because data is always null, every LoadingState hashes to 0 and equals every other
     * LoadingState.
     */
    public final int hashCode() {
        Object obj = this.data;
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Loading(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
