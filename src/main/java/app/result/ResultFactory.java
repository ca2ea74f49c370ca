package app.result;

import api.models.Error;

/**
 * Each builder sets one status and leaves the fields that status does not use null.
 */
public final class ResultFactory {
    public static Result error(Error error) {
        return new Result(Status2.ERROR, null, error);
    }

    public static Result loading() {
        return new Result(Status2.LOADING, null, null);
    }

    public static Result success(Object obj) {
        return new Result(Status2.SUCCESS, obj, null);
    }
}
