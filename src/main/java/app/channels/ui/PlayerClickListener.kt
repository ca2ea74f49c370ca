package app.channels.ui

import android.view.View

/**
 * Clicks on the TV player list's rows (PlayerModelsBuilder): 1 and 4 the info panel's favourite
 * button, 2 and 5 its related-programmes button, 0 the empty row, which asks for playback again.
 */
class PlayerClickListener(
    private val presenter: EpgPlayerPresenter,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1, 4 -> presenter.loadLinks()
            2, 5 -> presenter.showRelatedEpg()
            else -> presenter.onPlayPause(true)
        }
    }
}
