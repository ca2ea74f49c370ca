package playback;

/**
 * What the player reports to its view model: Initialized, Prepared, StateChanged, SizeChanged,
 * Error, Released and Closed. PlaybackEventConsumer tells them apart with instanceof.
 */
public abstract class PlayerEvent extends PlaybackEvent {
}
