package app.view.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import tv.evrodor.kartinatv.base.view.ExpandableText

/**
 * End of ExpandableText's height animation. Mode 0 (collapse) restores the collapsed line limit,
 * mode 1 (expand) keeps the lifted one; both then let the view wrap its text again and accept the
 * next toggle.
 */
class ExpandAnimatorListener(val target: ExpandableText, val mode: Int) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> {
                target.maxLines = target.collapsedMaxLines
                target.expanded = false
            }
            else -> {
                target.expanded = true
            }
        }
        target.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        target.layoutParams = target.layoutParams
        target.animating = false
    }
}
