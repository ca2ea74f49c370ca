package delegates;

import kotlin.coroutines.Continuation;

/**
 * Goes on with a suspending step; app.flow.SuspendStep resumes it (label and result kept there).
 */
public interface SuspendDelegate {
    Object proceed(Object argument, Continuation continuation);
}
