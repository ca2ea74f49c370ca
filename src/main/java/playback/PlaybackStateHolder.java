package playback;

/**
 * What the player holder reports to, as PlaybackEventConsumer names it: the base of PlaybackHost
 * (PlaybackViewModel).
 */
public interface PlaybackStateHolder {
}
