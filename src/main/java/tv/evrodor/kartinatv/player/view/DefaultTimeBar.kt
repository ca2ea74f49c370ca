package tv.evrodor.kartinatv.player.view

/** The player time bar under the name ui/animation/AnimatorUpdateHandler imports: media3's DefaultTimeBar. */
typealias DefaultTimeBar = androidx.media3.ui.DefaultTimeBar
