/*
 * Lists the seasons of the current RenrovelVodInfo, taken from the RenrovelDetailsViewModel shared
 * with RenrovelDetailsFragment. It marks the chosen season and sets scrollPosition to its index.
 * Seasons are matched and given their ids by displayTitle, not by a numeric id.
 */
package tv.evrodor.kartinatv.vod.renrovel.fragment

import androidx.navigation.navGraphViewModels
import app.channels.ui.ItemClickHandler
import com.airbnb.epoxy.EpoxyController
import app.renrovel.ui2.RenrovelSeasonPickerFragmentBase
import app.picker2.selected
import app.picker2.title
import app.ui.card.PickerItemModel
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSeason
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel

internal class RenrovelSeasonPickerFragment(): RenrovelSeasonPickerFragmentBase() {
    @JvmField
    val viewModel = navGraphViewModels<RenrovelDetailsViewModel>(2131362381) { defaultViewModelProviderFactory }

    override fun buildModels(controller: EpoxyController) {
        val vodInfo = viewModel.value.vodInfo.value as RenrovelVodInfo

        // With no seasons, no rows are added and scrollPosition keeps its earlier value.
        if (vodInfo.seasons.isEmpty()) return

        val chapters = vodInfo.seasons as List<RenrovelSeason>

        // The view model's season counts only if it has episodes; otherwise the first season is
        // selected. Taking the first season cannot fail here, because the empty case has already
        // returned.
        val selectedChapter = (viewModel.value.season.value as RenrovelSeason).run {
            if(episodes.isNotEmpty()) this else null
        } ?: chapters.first()
        var scrollPosition = 0
        chapters.forEachIndexed { index, it ->
            val displayTitle = it.displayTitle
            val selected = displayTitle == selectedChapter.displayTitle

            if(selected) scrollPosition = index
            controller.add(PickerItemModel(2).apply {
                id(displayTitle)
                title(it.displayTitle)
                selected(selected)
                clickListener(ItemClickHandler(chapters, 10, this@RenrovelSeasonPickerFragment))
            })
        }
        this.scrollPosition = scrollPosition
    }
}
