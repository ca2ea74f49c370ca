/*
 * Builds the season picker for an obretro title from its navigation arguments: one picker row per
 * season of the passed item, with the row whose seasonId matches the passed season marked
 * selected. It also records that row's index as scrollPosition. The details view model is scoped
 * to the nav_obretro_details graph, so every fragment of that graph gets the same instance.
 */
package tv.evrodor.kartinatv.vod.obretro.fragment

import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.channels.ui.ItemClickHandler
import app.obretro.ui.ObretroSeasonPickerFragmentArgs
import app.obretro.ui.ObretroSeasonPickerFragmentBase
import app.picker2.selected
import app.picker2.title
import app.ui.card.PickerItemModel
import com.airbnb.epoxy.EpoxyController
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel

/** Lists the title's seasons; a click (ItemClickHandler kind 14) selects one on the details' view model. */
class ObretroSeasonPickerFragment(): ObretroSeasonPickerFragmentBase() {
    private val args = navArgs<ObretroSeasonPickerFragmentArgs>()
    @JvmField
    val detailsViewModel = navGraphViewModels<ObretroDetailsViewModel>(R.id.nav_obretro_details) { defaultViewModelProviderFactory }

    override fun buildModels(controller: EpoxyController) {
        val seasons = args.value.getItem().seasons as List<ObretroSeason>
        val currentSeason = args.value.getSeason()
        // Stays 0 when no season matches. If several match, the last one wins. For example, ids
        // [5, 7, 9] with current 7 give 1.
        var scrollPosition = 0
        seasons.forEachIndexed { index, season ->
            val selected = season.seasonId == currentSeason.seasonId
            if (selected) scrollPosition = index
            controller.add(PickerItemModel(2).apply {
                // The seasonId is the row's Epoxy id, which identifies the row between rebuilds.
                id(season.seasonId)
                title(season.getDisplayTitle())
                selected(selected)
                // Each row's handler gets the whole seasons list and this fragment, not the single
                // season.
                clickListener(ItemClickHandler(seasons, 14, this@ObretroSeasonPickerFragment))
            })
        }
        // Assigned once after the loop, so it holds the final matching index.
        this.scrollPosition = scrollPosition
    }
}
