package app.player.state;

import tv.evrodor.kartinatv.player.view.YouTubeOverlay;

/**
 * Pairs the screen controller with its overlay; both are fixed at construction.
 */
public final class OverlayHolder {
    public final PlayerScreenController host;
    public final YouTubeOverlay overlay;
    /** The same controller and overlay, under the names the overlay reads them by. */
    public final PlayerScreenController owner;
    public final YouTubeOverlay overlayView;

    public OverlayHolder(PlayerScreenController playerScreenController, YouTubeOverlay youTubeOverlay) {
        this.host = playerScreenController;
        this.overlay = youTubeOverlay;
        this.owner = playerScreenController;
        this.overlayView = youTubeOverlay;
    }
}
