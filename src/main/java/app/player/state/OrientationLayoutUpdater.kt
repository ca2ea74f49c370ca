/*
 * After a 100 ms pause, picks a motion-layout transition for the player's current mode and
 * animates to it, then stores the activity's orientation in the view model. The mode ID read from
 * modeState selects one of three branches. A null or unrecognised mode runs no transition but
 * still updates the stored orientation.
 */
package app.player.state

import app.context.AppContext
import kotlinx.coroutines.delay
import tv.evrodor.kartinatv.player.view.PlayerMotionLayout

internal suspend fun PlayerScreenController.orientationLayoutUpdater() {
    delay(100L)
    val playerModeId: Number? = this.playbackViewModel.modeState.getValue() as Number?
    if (playerModeId == null || playerModeId.toInt() != 2131362466) {
        if (playerModeId == null || playerModeId.toInt() != 2131362467) {
            if (playerModeId != null && playerModeId.toInt() == 2131362468) {
                // The third mode stays on the first transition only when the boolean resource is
                // false and the device is in portrait. In any other case it also calls
                // clearLayoutAnchor and switches to the other transition between
                // requestPortraitLock and switchToImmersive.
                if (!AppContext.resources.getBoolean(2131034118) && AppContext.resources.configuration.orientation == 1) {
                    (this.binding.root as PlayerMotionLayout).setTransition(2131362688)
                    (this.binding.root as PlayerMotionLayout).rebuildScene()
                    (this.binding.root as PlayerMotionLayout).transitionToEnd()
                } else {
                    requestPortraitLock()
                    clearLayoutAnchor()
                    (this.binding.root as PlayerMotionLayout).setTransition(2131362686)
                    (this.binding.root as PlayerMotionLayout).rebuildScene()
                    (this.binding.root as PlayerMotionLayout).transitionToEnd()
                    switchToImmersive()
                }
            }
        } else {
            // The second mode stays on the first transition when the boolean resource is true or
            // the orientation is portrait (1). Otherwise it calls requestPortraitLock and
            // switchToImmersive around the other transition.
            if (AppContext.resources.getBoolean(2131034118) || AppContext.resources.configuration.orientation == 1) {
                (this.binding.root as PlayerMotionLayout).setTransition(2131362688)
                (this.binding.root as PlayerMotionLayout).rebuildScene()
                (this.binding.root as PlayerMotionLayout).transitionToEnd()
            } else {
                requestPortraitLock()
                (this.binding.root as PlayerMotionLayout).setTransition(2131362686)
                (this.binding.root as PlayerMotionLayout).rebuildScene()
                (this.binding.root as PlayerMotionLayout).transitionToEnd()
                switchToImmersive()
            }
        }
    } else {
        (this.binding.root as PlayerMotionLayout).setTransition(2131362685)
        (this.binding.root as PlayerMotionLayout).rebuildScene()
        (this.binding.root as PlayerMotionLayout).transitionToStart()
    }
    this.playbackViewModel.orientation = this.activity.getResources().getConfiguration().orientation
}
