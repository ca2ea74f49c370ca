package P5;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for a shrunk library name: StateFlowKt's MutableStateFlow(value) factory (the vod view
 * models' states). Hands on to the real call; the flow it returns is the library's.
 */
public final class s0_2 {
    private s0_2() {
    }

    /**
     * StateFlowKt.MutableStateFlow(value), under the shrunk type the view models declare it with
     * (r0_2, a MutableStateFlow handing on to the library's).
     */
    public static <T> r0_2<T> a(T value) {
        return new r0_2<>(StateFlowKt.MutableStateFlow(value));
    }
}
