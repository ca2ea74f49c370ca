package app.player.state

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Follows the player's motion layout: the state it settles in is the layout mode, which the view
 * model keeps as the saved collapse state.
 */
class PlayerCallbacks(private val controller: PlayerScreenController) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        controller.setMode(currentId)
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
    }
}
