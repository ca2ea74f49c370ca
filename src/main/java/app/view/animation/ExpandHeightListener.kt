/*
 * Animates an ExpandableText's height: every update writes the animator's current Int value to
 * target.height, and both mode values take that same path, so the animator must produce Int
 * values.
 */
package app.view.animation

import android.animation.ValueAnimator
import tv.evrodor.kartinatv.base.view.ExpandableText

class ExpandHeightListener(val target: ExpandableText, val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                target.height = valueAnimator.animatedValue as Int
            }
            else -> {
                target.height = valueAnimator.animatedValue as Int
            }
        }
    }
}
