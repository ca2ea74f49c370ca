/*
 * Error tab state whose only field, data, is final and is set to null by the sole constructor.
 */
package app.vod.model;

import kotlin.jvm.internal.Intrinsics;

import tabs.TabState;

public final class ErrorState extends TabState {
    public final Object data;
    public ErrorState() {
        this.data = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, ((ErrorState) obj).data)) {
            return false;
        }
        return true;
    }

    /**
     * Because data is always null, every ErrorState hashes to 0 and equals every other ErrorState.
     */
    public final int hashCode() {
        Object obj = this.data;
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
