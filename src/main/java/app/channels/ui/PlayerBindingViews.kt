package app.channels.ui

import app.binding.ControlsBinding
import app.binding.PlayerBinding
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView

/*
 * The player layout's views under their layout ids (activity_player): PlayerBinding keeps them in
 * fields named by role.
 */

/** @+id/list */
val PlayerBinding.list: DimensionRecyclerView
    get() = playerContainer as DimensionRecyclerView

/** @+id/info: the programme info panel. */
val PlayerBinding.info: ControlsBinding
    get() = controlsView as ControlsBinding

/** @+id/player_text: the date and title line of the programme shown. */
val PlayerBinding.epgDetailDate: androidx.appcompat.widget.AppCompatTextView
    get() = titleText

/** The info panel's favourite button. */
val ControlsBinding.primaryButton: android.view.View
    get() = favorite

/** The info panel's related-programmes button. */
val ControlsBinding.secondaryButton: android.view.View
    get() = related

/** @+id/player_view, where the stream's errors are shown. */
val PlayerBinding.captionView: tv.evrodor.kartinatv.player.view.DoubleTapPlayerView
    get() = playerView as tv.evrodor.kartinatv.player.view.DoubleTapPlayerView

/** Hides the error message of the player view. */
fun android.view.View.hideErrorMessage() {
    (this as tv.evrodor.kartinatv.player.view.DoubleTapPlayerView).hideErrorMessage()
}

/** Shows an error message over the player view. */
fun android.view.View.showErrorMessage(message: String?) {
    (this as tv.evrodor.kartinatv.player.view.DoubleTapPlayerView).showErrorMessage(message)
}
