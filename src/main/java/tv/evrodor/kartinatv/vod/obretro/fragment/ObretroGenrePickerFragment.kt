/*
 * Builds the genre picker's rows. It puts a default category first and then the categories from
 * the ObretroViewModel's loaded config, marks the row whose id matches the held selection, and
 * stores that row's index as the scroll position.
 */
package tv.evrodor.kartinatv.vod.obretro.fragment

import androidx.navigation.navGraphViewModels
import app.channels.ui.ItemClickHandler
import app.events.ConsumableEvent
import app.obretro.ui.ObretroGenrePickerFragmentBase
import app.picker2.selected
import app.picker2.title
import app.ui.card.PickerItemModel
import com.airbnb.epoxy.EpoxyController
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategoryCompanion
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel

/**
 * Lists the catalogue's categories from the loaded config, the default one first; a click
 * (ItemClickHandler kind 13) selects one on the catalogue's view model.
 */
class ObretroGenrePickerFragment(): ObretroGenrePickerFragmentBase() {
    @JvmField
    val viewModel = navGraphViewModels<ObretroViewModel>(R.id.nav_obretro) { defaultViewModelProviderFactory }

    override fun buildModels(controller: EpoxyController) {
        // configState must already hold ObretroConfigData when the models are built; any other
        // value makes this cast throw.
        val config = viewModel.value.configState.value as ObretroConfigData
        // Falls back to the default category when no selection is held.
        val selected = (viewModel.value.sliderState.value as ConsumableEvent).value as ObretroCategory?
            ?: ObretroCategoryCompanion.createDefault()
        // Because the default is prepended, index 0 is always the default and the config's
        // categories start at index 1.
        val categories = arrayListOf<ObretroCategory>(ObretroCategoryCompanion.createDefault())
        @Suppress("UNCHECKED_CAST")
        categories.addAll(config.categories as List<ObretroCategory>)
        // This stays 0 (the default row) when no id matches. If several rows share the selected
        // id, the last of them wins: a match at indices 1 and 4 gives 4.
        var scrollPosition = 0
        categories.forEachIndexed { index, category ->
            val isSelected = category.id == selected.id
            if (isSelected) scrollPosition = index
            controller.add(PickerItemModel(2).apply {
                id(category.id)
                title(category.title)
                selected(isSelected)
                // Each handler gets the whole list, including the default row, together with kind
                // 13.
                clickListener(ItemClickHandler(categories, 13, this@ObretroGenrePickerFragment))
            })
        }
        this.scrollPosition = scrollPosition
    }
}
