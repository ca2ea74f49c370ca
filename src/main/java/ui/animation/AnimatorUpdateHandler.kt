/*
 * Applies each animation frame to one target, with kind choosing both the target's type and how
 * the value is used. Float values drive time-bar scale, view alpha, a tap circle's radius or a
 * Float callback, and int values set status-bar or header colours. Target is cast only when a
 * frame arrives, so a mismatched kind and target fails on the first update.
 */
package ui.animation

import android.animation.ValueAnimator
import tv.evrodor.databinding.FragmentListContentBinding
import app.common.ToolbarPresenter
import tv.evrodor.kartinatv.player.view.CircleClipTapView
import androidx.media3.ui.DefaultTimeBar
import v4.AlphaHolder
import androidx.media3.ui.dirtyRect
import androidx.media3.ui.scaleValue

// Shared update listener; [kind] selects how the animated value is applied to [target].
class AnimatorUpdateHandler(
    val kind: Int,
    val target: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0x00 -> {
                target as DefaultTimeBar
                target.scale = animator.animatedValue as Float
                target.invalidate(target.bounds)
            }
            0x01 -> {
                target as AlphaHolder
                target.view.alpha = animator.animatedValue as Float
            }
            0x02 -> {
                target as ToolbarPresenter
                // The animator must produce Int values here, as a colour animator does. A Float
                // value throws ClassCastException.
                val colorValue = animator.animatedValue as Int
                // Activity is null while the fragment is detached, and the safe calls then skip
                // the frame instead of throwing.
                target.fragment.activity?.window?.statusBarColor = colorValue
            }
            0x03 -> {
                target as FragmentListContentBinding
                val colorValue = animator.animatedValue as Int
                target.headerContainer.setBackgroundColor(colorValue)
            }
            0x04 -> {
                target as CircleClipTapView
                val animatedValue = animator.animatedValue as Float
                // Linear interpolation: with min 10, max 50 and value 0.25, radius is 40 × 0.25 +
                // 10 = 20.
                target.radius = (target.maxRadius - target.minRadius) * animatedValue + target.minRadius
                target.invalidate()
            }
            0x05 -> {
                target as DefaultTimeBar
                target.scaleValue = animator.animatedValue as Float
                target.invalidate(target.dirtyRect)
            }
            else -> {
                // The generic cast is unchecked, so only the Float argument cast can fail at
                // runtime.
                target as Function1<Float, Unit>
                target.invoke(animator.animatedValue as Float)
            }
        }
    }
}
