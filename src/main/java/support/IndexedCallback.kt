package support

import app.player.state.PlayerScreenController
import app.player.state.PlayerVisibilityListener
import androidx.media3.ui.PlayerControlView

/**
 * PlayerLazyFactory id 2 (kind 11 of the merged (Int) -> Unit callbacks): the player controls'
 * visibility callback, which shows the watched-progress bar while the controls are hidden.
 */
class IndexedCallback(private val kind: Int, presenter: PlayerScreenController) : (Int) -> Unit, PlayerControlView.VisibilityListener {
    private val listener = PlayerVisibilityListener(presenter)

    override fun invoke(visibility: Int) = listener.onVisibilityChange(visibility)

    override fun onVisibilityChange(visibility: Int) = listener.onVisibilityChange(visibility)
}
