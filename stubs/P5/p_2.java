package P5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The flow that FlowKt.onCompletion(upstream, action) builds (an internal class of the library), as
 * the Java files construct it: new p_2(upstream, action).
 */
public final class p_2<T> implements Flow<T> {
    private final Flow<T> flow;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public p_2(Flow<? extends T> upstream, Function3 action) {
        this.flow = FlowKt.onCompletion(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
