/*
 * Drives a Forward view from a Float animator: mode 0 moves its label offset and any other mode
 * its rotation, and each update calls invalidate so the new value is drawn.
 */
package app.view.animation

import android.animation.ValueAnimator
import tv.evrodor.kartinatv.base.view.Forward

class ForwardFloatListener(val target: Forward, val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                target.labelOffset = valueAnimator.animatedValue as Float
                target.invalidate()
            }
            else -> {
                target.rotationDegrees = valueAnimator.animatedValue as Float
                target.invalidate()
            }
        }
    }
}
