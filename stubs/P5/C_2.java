package P5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in for a shrunk name: the flows that kotlinx.coroutines' operators build (internal classes
 * merged under one name, chosen by kind), as the account view models construct them: kind 1 is
 * filterNotNull (the credentials, the stored account); the other kind they use (3, on a StateFlow
 * of the logged-in flag) is written as distinctUntilChanged, which a StateFlow already is.
 */
public final class C_2<T> implements Flow<T> {
    private final Flow<T> flow;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public C_2(Flow upstream, int kind) {
        this.flow = kind == 1 ? FlowKt.filterNotNull(upstream) : FlowKt.distinctUntilChanged(upstream);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
