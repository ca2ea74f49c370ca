package coroutines;

/**
 * Stand-in for kotlinx.coroutines.CompletedExceptionally (internal to Kotlin callers): a job state
 * that completed with cause. scopes.ScopedCoroutine.completeWith turns it into the library's one
 * and back.
 */
public class CompletedWithError {
    public final Throwable cause;
    public final boolean handled;

    public CompletedWithError(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }
}
