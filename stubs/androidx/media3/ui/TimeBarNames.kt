package androidx.media3.ui

import android.graphics.Rect

/*
 * DefaultTimeBar's private scrubber state under the names ui/animation/AnimatorUpdateHandler (kind 5)
 * uses: scaleValue is scrubberScale, dirtyRect seekBounds (by reflection).
 */
var DefaultTimeBar.scaleValue: Float
    get() = DefaultTimeBar::class.java.getDeclaredField("scrubberScale").apply { isAccessible = true }.getFloat(this)
    set(value) {
        DefaultTimeBar::class.java.getDeclaredField("scrubberScale").apply { isAccessible = true }.setFloat(this, value)
    }

val DefaultTimeBar.dirtyRect: Rect
    get() = DefaultTimeBar::class.java.getDeclaredField("seekBounds").apply { isAccessible = true }.get(this) as Rect
