package app.suspend.delegates;

import kotlin.coroutines.Continuation;

/**
 * Resolves a value by suspending; ResultContinuation resumes it (label and result kept there).
 */
public interface ResultTarget {
    Object resolve(Object argument, Continuation continuation);
}
