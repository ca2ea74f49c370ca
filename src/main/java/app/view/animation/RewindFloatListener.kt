/*
 * Drives a Rewind view from a Float animator: mode 0 sets rotation to the negated value, so an
 * animation from 0 to 90 turns it from 0 to −90. Other modes set labelOffset, and each update
 * calls invalidate to redraw.
 */
package app.view.animation

import android.animation.ValueAnimator
import tv.evrodor.kartinatv.base.view.Rewind

class RewindFloatListener(val target: Rewind, val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                target.rotationDegrees = (valueAnimator.animatedValue as Float) * -1
                target.invalidate()
            }
            else -> {
                target.labelOffset = valueAnimator.animatedValue as Float
                target.invalidate()
            }
        }
    }
}
