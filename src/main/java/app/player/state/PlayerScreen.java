package app.player.state;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Adds no members of its own beyond those of DefaultLifecycleObserver.
 */
public interface PlayerScreen extends DefaultLifecycleObserver {
}
