package coroutines;

import kotlinx.coroutines.JobSupportKt;

/**
 * Stand-in for the job-state helpers of kotlinx.coroutines' JobSupport.kt (internal to Kotlin
 * callers): COMPLETING_WAITING_CHILDREN and unboxState.
 */
public final class JobStates {
    public static final Object WAITING_FOR_CHILDREN = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private JobStates() {
    }

    public static Object unbox(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
