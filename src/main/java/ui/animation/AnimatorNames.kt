package ui.animation

import android.graphics.Rect
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.dirtyRect
import androidx.media3.ui.scaleValue


/** The scrubber's scale (media3's private scrubberScale). */
var DefaultTimeBar.scale: Float
    get() = scaleValue
    set(value) {
        scaleValue = value
    }

/** The bounds to redraw (media3's private seekBounds). */
val DefaultTimeBar.bounds: Rect
    get() = dirtyRect
