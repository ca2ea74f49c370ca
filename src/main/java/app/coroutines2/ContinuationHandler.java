/*
 * Declares one handler's subscribe, resume and await-with-continuation calls, plus error reporting
 * and a completion check.
 */
package app.coroutines2;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public interface ContinuationHandler {
    void subscribe(Function1 lambda);
    Object resume(Object result);
    Object await(Object argument, Continuation self);
    boolean onError(Throwable t);
    boolean isDone();
}
