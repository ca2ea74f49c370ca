package app.channels.ui

import android.view.View

/**
 * Clicks on the programme info panel of the TV player: kind 0 is the favourite button (adds or
 * removes the channel from the favourites), any other kind the related button (the sheet of the
 * programme's other airings).
 */
class PresenterClickListener(
    private val presenter: EpgPlayerPresenter,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> presenter.loadLinks()
            else -> presenter.showRelatedEpg()
        }
    }
}
