package listeners;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Stand-in: the player's (and its analytics collector's) ListenerSet: add hands a Player.Listener
 * on to addListener and an AnalyticsListener to addAnalyticsListener; the events the real player
 * sends and flushes itself.
 */
public final class ListenerSet {
    private final androidx.media3.exoplayer.ExoPlayer player;

    public ListenerSet(androidx.media3.exoplayer.ExoPlayer player) {
        this.player = player;
    }

    public void add(Object listener) {
        if (listener instanceof Player.Listener) {
            player.addListener((Player.Listener) listener);
        }
        if (listener instanceof AnalyticsListener) {
            player.addAnalyticsListener((AnalyticsListener) listener);
        }
    }

    public void sendEvent(int eventFlag, Object event) {
    }

    public void flushEvents() {
    }

    /** The real player releases its listeners itself. */
    public void release() {
    }

    /** add under the shrunk name (t0.G_2's l.a(listener)). */
    public void a(Object listener) {
        add(listener);
    }
}
