/*
 * Wraps any payload as the successful kind of FlowResult; equality and hashing follow the payload,
 * so two Success(null) values are equal and hash to 0.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;

public final class Success implements FlowResult {

    public final Object data;

    public Success(Object data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof Success) {
            if (!Intrinsics.areEqual(this.data, ((Success) obj).data)) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.data == null ? 0 : this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
