package n0;

import androidx.media3.common.util.ListenerSet;

/**
 * Stand-in for a shrunk name: androidx.media3.common.util.ListenerSet.Event over Object listeners
 * (invoke keeps its name) (app/search/SearchDispatcher).
 */
public interface o_2 extends ListenerSet.Event<Object> {
}
