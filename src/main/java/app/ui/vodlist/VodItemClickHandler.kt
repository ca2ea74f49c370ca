package app.ui.vodlist

import android.view.View
import app.promo.PromoBanner

/**
 * Click on a service card of the services board (kind 0 the list row, 1 the grid tile): both open
 * the service's promo destination.
 */
class VodItemClickHandler(
    private val item: PromoBanner,
    private val fragment: VodListFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        VodListFragment.navigateToPromo(fragment, item)
    }
}
