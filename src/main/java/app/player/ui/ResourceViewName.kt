package app.player.ui

/** The motion layout under the name app/delegate/ViewHelper.getResourceNameOrUndefined takes it by. */
typealias ResourceView = androidx.constraintlayout.motion.widget.MotionLayout
