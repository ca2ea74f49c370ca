package app.ui.scroll

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller of the player's lists that moves at the given speed (milliseconds per inch) and
 * brings its target to the start of the list.
 */
class SpeedSmoothScroller(context: Context, private val millisecondsPerInch: Float) : LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        millisecondsPerInch / displayMetrics.densityDpi

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
}
