package playback;

/**
 * What holds the playback state that the player reports to: PlaybackViewModel implements it, and
 * PlayerHolder and PlaybackEventConsumer reach the view model through it.
 */
public interface PlaybackHost extends PlaybackStateHolder {
}
