package playerui;

/**
 * What the player view's double-tap gesture listener hands taps to while in double-tap mode: the
 * seek overlay (YouTubeOverlay) found by its view id.
 */
public interface GestureTargetView {
    void handleTap(float x, float y);
}
