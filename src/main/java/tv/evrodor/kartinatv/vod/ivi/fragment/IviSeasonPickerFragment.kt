/*
 * Lists the seasons of the item passed in the navigation arguments as picker rows. The season
 * whose seasonId equals the argument season is marked, and its index goes to scrollPosition. A row
 * click goes to an ItemClickHandler that is given the whole season list.
 */
package tv.evrodor.kartinatv.vod.ivi.fragment

import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.channels.ui.ItemClickHandler
import com.airbnb.epoxy.EpoxyController
import app.vod.ui.IviSeasonPickerFragmentArgs
import app.vod.ui.IviSeasonPickerFragmentBase
import app.picker2.selected
import app.vod.ivi.seasonId
import app.picker2.title
import app.ui.card.PickerItemModel
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel

class IviSeasonPickerFragment(): IviSeasonPickerFragmentBase() {
    private val args = navArgs<IviSeasonPickerFragmentArgs>()
    @JvmField
    val detailsViewModel = navGraphViewModels<IviDetailsViewModel>(2131362375) { defaultViewModelProviderFactory }

    override fun buildModels(controller: EpoxyController) {
        val vodInfo = args.value.getItem()
        val currentSeason = args.value.getSeason()
        var scrollPosition = 0
        (vodInfo.seasons as List<IviSeason>).forEachIndexed { index, season ->
            val selected = season.seasonId == currentSeason.seasonId

            // The last match wins, and with no match the picker scrolls to index 0.
            if(selected) scrollPosition = index
            controller.add(PickerItemModel(2).apply {
                id(season.seasonId)
                // A season with an empty title is shown by its number instead, so number 2 gives
                // "Сезон: 2".
                title(season.title.takeIf { it.isNotEmpty() } ?: "Сезон: ${season.number}")
                selected(selected)
                clickListener(ItemClickHandler(vodInfo.seasons, 7, this@IviSeasonPickerFragment))
            })
        }
        this.scrollPosition = scrollPosition
    }
}
