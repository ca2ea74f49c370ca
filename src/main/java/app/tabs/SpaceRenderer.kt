package app.tabs

import app.media.util.ContentListDelegate
import com.google.android.material.tabs.TabLayout
import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel

/**
 * The favourites screen's tab listener (kind 1): the selected tab's position becomes the view
 * model's count (onViewCreated selects that tab again) and the list is drawn again.
 */
class SpaceRenderer(private val kind: Int, private val delegate: ContentListDelegate) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        (delegate.viewModel as FavoritesViewModel).mutableCount.value = tab.position
        delegate.render()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
