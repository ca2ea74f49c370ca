package analytics;

/** Stand-in: the player's DefaultAnalyticsCollector; its listeners hand on to addAnalyticsListener. */
public final class AnalyticsCollector extends AnalyticsSink {
    public final listeners.ListenerSet listeners;

    public AnalyticsCollector(androidx.media3.exoplayer.ExoPlayer player) {
        this.listeners = new listeners.ListenerSet(player);
    }
}
