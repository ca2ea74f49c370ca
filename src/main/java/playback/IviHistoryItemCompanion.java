package playback;

import playerui.GestureTargetView;

/** The seek overlay (YouTubeOverlay) as the player view's gesture target: what double taps are handed to. */
public interface IviHistoryItemCompanion extends GestureTargetView {
}
