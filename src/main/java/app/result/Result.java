/*
 * Immutable holder that pairs a Status2 with optional data and an optional error. Two results are
 * equal when their status is the same constant and their data and errors match pairwise through
 * B2_2.f.
 */
package app.result;

import N3.B2_2;

import api.models.Error;

public final class Result<T> {
    public static final ResultFactory FACTORY = new ResultFactory();
    public final T data;
    public final Error error;
    public final Status2 status;

    public Result(Status2 status, T obj, Error error) {
        B2_2.u(status, "status");
        this.status = status;
        this.data = obj;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return false;
        }
        Result result = (Result) obj;
        if (this.status != result.status || !B2_2.f(this.data, result.data) || !B2_2.f(this.error, result.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds status, data and error with multiplier 31, counting a null data or error as 0;
        // e.g. a status hash h with null data and error gives h*31*31 = h*961.
        int iHashCode = this.status.hashCode() * 31;
        Object obj = this.data;
        int iHashCode2 = (iHashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        Error error = this.error;
        return iHashCode2 + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Result(status=" + this.status + ", data=" + this.data + ", error=" + this.error + ")";
    }
}
