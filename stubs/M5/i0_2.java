package M5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a shrunk name: kotlinx.coroutines.JobSupport, with invokeOnCompletion(onCancelling,
 * invokeImmediately, handler) under the shrunk name M handing on to Job.invokeOnCompletion
 * (app/search/SearchDispatcher).
 */
public abstract class i0_2 implements D_2 {
    @SuppressWarnings("unchecked")
    public Object M(boolean onCancelling, boolean invokeImmediately, Object handler) {
        return invokeOnCompletion(onCancelling, invokeImmediately, (Function1<Throwable, Unit>) handler);
    }
}
