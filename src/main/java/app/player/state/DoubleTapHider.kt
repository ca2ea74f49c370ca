/*
 * After a 200 ms pause, makes the player view's shutter INVISIBLE if it exists and unlocks the
 * double-tap player view.
 */
package app.player.state

import android.view.View
import kotlinx.coroutines.delay
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView

internal suspend fun PlayerScreenController.doubleTapHider() {
    val view: View?
    delay(200L)
    view = (this.binding.playerView as DoubleTapPlayerView).shutterView
    if (view != null) {
        view.setVisibility(4)
    }
    (this.binding.playerView as DoubleTapPlayerView).setLocked(false)
}
