package tv.evrodor.kartinatv.player.view

import app.fade.GestureController

/** The x of the last ACTION_DOWN (pendingDelta holds its y): the tap slop is measured from it. */
internal var GestureController.pendingBrightness: Float
    get() = accumulatedDelta
    set(value) {
        accumulatedDelta = value
    }

/**
 * The taps counted once the double-tap timeout has run out: one tap toggles the controls; more
 * hand each tap after the first to the seek overlay at the pressed point (its sides rewind or
 * forward).
 */
internal fun GestureController.onClick(count: Int) {
    val playerView = overlayController.playerView as? DoubleTapPlayerView ?: return
    if (count <= 1) {
        playerView.performClick()
        return
    }
    val overlay = playerView.overlayController.root as? YouTubeOverlay ?: return
    repeat(count - 1) { overlay.handleTap(pendingBrightness, pendingDelta) }
}

/** GestureDetectorCompat.onTouchEvent under the shrunk name the player view calls. */
internal fun androidx.core.view.GestureDetectorCompat.O(event: android.view.MotionEvent): Boolean = onTouchEvent(event)

/** The player's last error (the real player's playerError; the stand-in's playback info holds the player). */
internal val engine.PlaybackInfo.playbackError: androidx.media3.common.PlaybackException?
    get() = player?.playerError
