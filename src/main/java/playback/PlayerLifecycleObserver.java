/*
 * Marks playback classes that follow an androidx lifecycle; it adds nothing to
 * DefaultLifecycleObserver's callbacks.
 */
package playback;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface PlayerLifecycleObserver extends DefaultLifecycleObserver {
}
