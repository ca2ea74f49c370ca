package app.player.ui;

/**
 * The player controls as the seek overlay (YouTubeOverlay) holds them: PlaybackControlView
 * implements it, and the overlay hands its scrub offsets to that view.
 */
public interface PlaybackControlsListener {
}
