/*
 * Signals that the playback session finished, then suspends for timeoutMs before the job
 * completes.
 */
package app.player.state

import kotlinx.coroutines.delay

internal suspend fun PlayerScreenController.controlsTimeout(positionMs: Long, bufferedPositionMs: Long, timeoutMs: Long) {
    this.playbackSession?.onFinished()
    delay(timeoutMs)
}
