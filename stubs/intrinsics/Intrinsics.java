package intrinsics;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for a made-up library name (the renrovel view models): static members of Intrinsics and
 * the flow operators merged under one name. Each member hands on to the real call.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** kotlin.jvm.internal.Intrinsics.checkNotNullParameter. */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** FlowKt.onEach(flow, action). */
    public static <T> Flow<T> N0(Function2 action, Flow<? extends T> flow) {
        return FlowKt.onEach(flow, action);
    }

    /** FlowKt.flowOn. */
    public static <T> Flow<T> flowOn(Flow<? extends T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** FlowKt.launchIn. */
    public static Job launchIn(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }
}
