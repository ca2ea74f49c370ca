package app.view.animation

import tv.evrodor.kartinatv.base.view.Forward
import tv.evrodor.kartinatv.base.view.Rewind

// The seek icons' alphas under the names ViewOffsetListener animates them by: horizontalOffset is the
// fill's alpha (fillAlpha), verticalOffset the label's (textAlpha).

var Forward.horizontalOffset: Int
    get() = fillAlpha
    set(value) {
        fillAlpha = value
    }

var Forward.verticalOffset: Int
    get() = textAlpha
    set(value) {
        textAlpha = value
    }

var Rewind.horizontalOffset: Int
    get() = fillAlpha
    set(value) {
        fillAlpha = value
    }

var Rewind.verticalOffset: Int
    get() = textAlpha
    set(value) {
        textAlpha = value
    }
