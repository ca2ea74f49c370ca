package tv.evrodor.kartinatv.vod.start.fragment

import androidx.navigation.navGraphViewModels
import app.channels.ui.ItemClickHandler
import app.ui.card.PickerItemModel
import com.airbnb.epoxy.EpoxyController
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.vod.start.dto.StartSeason
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel
import vod.picker.StartSeasonPickerFragmentBase

/**
 * Lists the title's seasons; a click (ItemClickHandler's default kind) selects one on the details'
 * view model.
 */
class StartSeasonPickerFragment() : StartSeasonPickerFragmentBase() {
    /** Same graph as StartDetailsFragment, so both share one StartDetailsViewModel. */
    @JvmField
    val viewModel = navGraphViewModels<StartDetailsViewModel>(R.id.nav_start_details) { defaultViewModelProviderFactory }

    override fun buildModels(controller: EpoxyController) {
        val seasons = (viewModel.value.vodInfo.value as ValteTorInfo).seasons
        val currentSeason = viewModel.value.season.value as StartSeason
        var scrollPosition = 0
        // Rows match by uid; scrollPosition ends on the last match, or 0 if none matches.
        seasons.forEachIndexed { index, season ->
            val selected = season.uid == currentSeason.uid
            if (selected) scrollPosition = index
            controller.add(PickerItemModel(2).apply {
                id(season.uid)
                // An empty title falls back to the season number, as on the other pickers.
                title = season.title?.takeIf { it.isNotEmpty() } ?: "Сезон: ${season.number}"
                this.selected = selected
                clickListener(ItemClickHandler(seasons, 17, this@StartSeasonPickerFragment))
            })
        }
        this.scrollPosition = scrollPosition
    }
}
