package engine;

/** Stand-in: the player interface (media3 ExoPlayer) under the name PlayerHolder and PlayerEventForwarder use. */
public interface MediaPlayer {
}
