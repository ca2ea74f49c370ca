package e2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The flow that FlowKt.flow(block) builds (the library's internal SafeFlow), as the ivi details
 * view model constructs it: new h_2(block), block being the suspend FlowCollector lambda.
 */
public final class h_2<T> implements Flow<T> {
    private final Flow<T> flow;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2(Function2 block) {
        this.flow = FlowKt.flow(block);
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
