/*
 * Moves a Forward view (mode 0) or a Rewind view (any other mode) by an Int animator value,
 * writing horizontalOffset when horizontal is true and verticalOffset otherwise, then invalidating
 * to redraw.
 */
package app.view.animation

import android.animation.ValueAnimator
import android.view.View
import tv.evrodor.kartinatv.base.view.Forward
import tv.evrodor.kartinatv.base.view.Rewind

class ViewOffsetListener(
	val mode: Int,
	val target: View,
	val horizontal: Boolean
) : ValueAnimator.AnimatorUpdateListener {
	override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
		when (mode) {
			0 -> {
				// The mode must match the target's type; a mismatched pair fails the cast with
				// ClassCastException on the first update.
				val value = target as Forward
				val intValue = valueAnimator.animatedValue as Int
				if (horizontal) {
					value.horizontalOffset = intValue
				} else {
					value.verticalOffset = intValue
				}
				value.invalidate()
			}
			else -> {
				val value = target as Rewind
				val intValue = valueAnimator.animatedValue as Int
				if (horizontal) {
					value.horizontalOffset = intValue
				} else {
					value.verticalOffset = intValue
				}
				value.invalidate()
			}
		}
	}
}
