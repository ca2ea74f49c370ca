package app.animation

/** The card click animation under the package the card models import it from. */
typealias AnimationClickListener = ui.animation.AnimationClickListener
