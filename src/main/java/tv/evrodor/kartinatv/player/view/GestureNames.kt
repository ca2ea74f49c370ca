package tv.evrodor.kartinatv.player.view

import app.fade.GestureController

/** The x of the last ACTION_DOWN (pendingDelta holds its y): the tap slop is measured from it. */
internal var GestureController.pendingBrightness: Float
    get() = accumulatedDelta
    set(value) {
        accumulatedDelta = value
    }

/**
 * The taps counted once the double-tap timeout has run out. The view's gesture detector already
 * answers them (a single tap toggles the controls, double taps seek through the overlay), so
 * handling them here again would undo the toggle; the settled count only starts a new series.
 */
internal fun GestureController.onClick(count: Int) {
    if (gestureCount == count) {
        gestureCount = 0
        lastTapTime = 0L
    }
}

/** GestureDetectorCompat.onTouchEvent under the shrunk name the player view calls. */
internal fun androidx.core.view.GestureDetectorCompat.O(event: android.view.MotionEvent): Boolean = onTouchEvent(event)

/** The player's last error (the real player's playerError; the stand-in's playback info holds the player). */
internal val engine.PlaybackInfo.playbackError: androidx.media3.common.PlaybackException?
    get() = player?.playerError
