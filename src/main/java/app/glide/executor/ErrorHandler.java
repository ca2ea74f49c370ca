/*
 * Callback for throwables that escape a task; the shared default forwards them to Glide's default
 * uncaught-throwable strategy.
 */
package app.glide.executor;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public interface ErrorHandler {
    public static final ErrorHandler sharedPool = GlideExecutor.UncaughtThrowableStrategy.DEFAULT::handle;

    void onError(Throwable th);
}
