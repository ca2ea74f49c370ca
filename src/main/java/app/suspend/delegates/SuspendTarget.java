package app.suspend.delegates;

import kotlin.coroutines.Continuation;

/**
 * Runs one suspending step; DelegatingContinuation resumes it (label and result kept there).
 */
public interface SuspendTarget {
    Object execute(Object argument, Continuation continuation);
}
