package app.start.ui

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem

/**
 * Click on a start carousel item. Kinds 0 and 3 are the playback (continue watching) models, which
 * open the item resuming at its saved position; the other kinds (1 and 4, the plain models) open it
 * from the start.
 */
internal class ValteTorClickListener(
    private val item: ValteTorItem,
    private val callbacks: StartContentController,
    private val kind: Int,
) : OnModelClickListener<EpoxyModel<*>, Any?> {
    override fun onClick(model: EpoxyModel<*>?, parentView: Any?, clickedView: View?, position: Int) {
        when (kind) {
            0, 3 -> callbacks.openPlayer(item, true)
            else -> callbacks.openPlayer(item, false)
        }
    }
}
