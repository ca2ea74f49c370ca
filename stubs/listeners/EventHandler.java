package listeners;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;

import player.EventFlags;

/**
 * Made-up name for media3's ListenerSet.IterationFinishedEvent as app/common/DispatchHandler implements
 * it (onEvents); the library's invoke hands on to it.
 */
public interface EventHandler extends ListenerSet.IterationFinishedEvent<Object> {
    void onEvents(Object listener, EventFlags flags);

    @Override
    default void invoke(Object listener, FlagSet eventFlags) {
        onEvents(listener, new EventFlags(eventFlags));
    }
}
