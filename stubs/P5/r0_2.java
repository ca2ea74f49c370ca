package P5;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Shrunk name of kotlinx.coroutines' MutableStateFlow as the view models declare their state
 * fields (`P5.r0_2 x = s0_2.a(value)`): a MutableStateFlow that hands every call on to the
 * library's own flow (made by StateFlowKt.MutableStateFlow); k is setValue.
 */
public final class r0_2<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> flow;

    r0_2(MutableStateFlow<T> flow) {
        this.flow = flow;
    }

    /** setValue(value). */
    public void k(T value) {
        flow.setValue(value);
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    /** Raw parameters: the one override of Flow.collect and SharedFlow.collect (same erasure). */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
