package playback;

import lifecycle.LifecycleObserver;

/**
 * Adds no members of its own; PlayerHolder implements it to receive onStart and onStop.
 */
public interface PlayerLifecycleObserver extends LifecycleObserver {
}
