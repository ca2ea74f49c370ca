package n0;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;

/**
 * Stand-in for a shrunk name: androidx.media3.common.util.ListenerSet.IterationFinishedEvent over
 * Object listeners, invoke under the shrunk name c taking the FlagSet stand-in k0.r_2; invoke hands on
 * to c (app/search/SearchDispatcher).
 */
public interface n_2 extends ListenerSet.IterationFinishedEvent<Object> {
    void c(Object listener, k0.r_2 flags);

    @Override
    default void invoke(Object listener, FlagSet eventFlags) {
        c(listener, new k0.r_2(eventFlags));
    }
}
