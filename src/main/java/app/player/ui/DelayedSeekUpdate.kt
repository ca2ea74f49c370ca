/*
 * Reports a seek to the overlay controller, after a delay for backward seeks, then clears the
 * controller's scrub position.
 */
package app.player.ui

import kotlinx.coroutines.delay

private class DelayedSeekUpdate(
    private val forward: Boolean,
    private val delayMillis: Long,
    private val position: Any, // Number
    private val controller: PlaybackControlView
) {

    suspend fun invoke() {
        // Backward seeks wait delayMillis; forward seeks run at once.
        val delay = if (!forward) {
            delayMillis
        } else {
            0L
        }

        delay(delay)

        // position must be a Number, or the cast throws before any seek is reported.
        val position = (position as Number).toLong()
        val ctrl = controller
        ctrl.overlayController.onSeek(position, ctrl.player, forward)
        // Cleared only after the overlay has been told, so the seek uses the position passed in.
        controller.scrubPosition = 0L
    }

}

/** Runs one DelayedSeekUpdate for this control view (PlayerCallback's mode 1 job). */
internal suspend fun PlaybackControlView.delayedSeekUpdate(forward: Boolean, delayMillis: Long, position: Any?) =
    DelayedSeekUpdate(forward, delayMillis, position as Any, this).invoke()
