package ui.animation

import android.graphics.Rect
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.dirtyRect
import androidx.media3.ui.scaleValue

// Kind 0 of AnimatorUpdateHandler: the scrubber animation of the app's other DefaultTimeBar copy
// (tv.evrodor.kartinatv.player.view.DefaultTimeBar, which stands for media3's DefaultTimeBar).
typealias AnimatedView = DefaultTimeBar

/** The scrubber's scale (media3's private scrubberScale). */
var AnimatedView.scale: Float
    get() = scaleValue
    set(value) {
        scaleValue = value
    }

/** The bounds to redraw (media3's private seekBounds). */
val AnimatedView.bounds: Rect
    get() = dirtyRect
