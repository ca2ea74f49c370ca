/*
 * Static constructors for the three Result states: error and loading leave data null, and success
 * and loading leave error null.
 */
package app.result;

import api.models.Error;

public final class ResultFactory {
    public static <T> Result<T> error(Error error) {
        return new Result(Status2.ERROR, null, error);
    }

    public static <T> Result<T> loading() {
        return new Result(Status2.LOADING, null, null);
    }

    public static <T> Result<T> success(T obj) {
        return new Result(Status2.SUCCESS, obj, null);
    }
}
