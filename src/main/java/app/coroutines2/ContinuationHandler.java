package app.coroutines2;

import app.lambda.SwitchLambda;

import app.context.e_2;

/**
 * Results of resume and await are plain Object, so their meaning comes from the implementation.
 */
public interface ContinuationHandler {
    void subscribe(SwitchLambda lambda);
    Object resume(Object result);
    Object await(Object argument, e_2 self);
    boolean onError(Throwable t);
    boolean isDone();
}
