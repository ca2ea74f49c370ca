package app.suspend.delegates;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for a made-up library name (app/vod/login/LoginViewModel): StateFlowKt's
 * MutableStateFlow(value) factory. Hands on to the real call.
 */
public final class ViewModelStore {
    private ViewModelStore() {
    }

    /** StateFlowKt.MutableStateFlow(value). */
    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
