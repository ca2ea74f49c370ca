package app.suspend.delegates;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The flow that FlowKt.filterNotNull(upstream) builds (an internal class of the library), as
 * app/vod/login/LoginViewModel constructs it: new LiveEventFlow(upstream, 1) (1 is the merged
 * class's kind).
 */
public final class LiveEventFlow<T> implements Flow<T> {
    private final Flow<T> flow;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public LiveEventFlow(Flow upstream, int kind) {
        this.flow = FlowKt.filterNotNull(upstream);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
