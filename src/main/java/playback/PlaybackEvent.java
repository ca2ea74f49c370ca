package playback;

/**
 * The player's events as the screens' observers take them (PlaybackEventConsumer casts to it):
 * the base of PlayerEvent.
 */
public abstract class PlaybackEvent {
}
