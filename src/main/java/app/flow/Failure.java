/*
 * Wraps a Throwable as the failing kind of FlowResult and compares by value. Two instances are
 * equal when their exceptions are both null or equal, and a null exception hashes to 0, so equals
 * and hashCode agree.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;

public final class Failure implements FlowResult {

    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Failure)) return false;
        Failure other = (Failure) obj;
        if (!Intrinsics.areEqual(exception, other.exception)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.exception == null ? 0 : this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(exception=" + this.exception + ")";
    }
}
