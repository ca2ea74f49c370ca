package app.suspend.delegates;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The flow that FlowKt.combine(flow1, flow2, flow3, transform) builds (an internal class of the
 * library), as app/vod/login/LoginViewModel constructs it: new EpisodeActionListener(flows, 0,
 * transform) (0 is the merged class's kind).
 */
public final class EpisodeActionListener<T> implements Flow<T> {
    private final Flow<T> flow;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public EpisodeActionListener(Flow[] flows, int kind, Function4 transform) {
        this.flow = FlowKt.combine(flows[0], flows[1], flows[2], transform);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
