package app.state;

import kotlinx.coroutines.flow.StateFlow;

/** A screen's fetchCompleted flow as the presenter collects it (flow), with its current value. */
public final class VisibilityState {
    public final StateFlow flow;

    public VisibilityState(StateFlow flow) {
        this.flow = flow;
    }

    public final Object getValue() {
        return this.flow.getValue();
    }
}
