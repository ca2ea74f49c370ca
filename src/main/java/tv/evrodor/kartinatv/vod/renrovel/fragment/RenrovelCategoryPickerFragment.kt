/*
 * Builds the Renrovel category picker from the RenrovelViewModel shared with RenrovelFragment. It
 * adds one row per category, flags the selected one and sets scrollPosition to its index. No
 * default category is put in front.
 */
package tv.evrodor.kartinatv.vod.renrovel.fragment

import androidx.navigation.navGraphViewModels
import app.channels.ui.ItemClickHandler
import com.airbnb.epoxy.EpoxyController
import app.renrovel.ui2.CategoryPickerFragmentBase
import app.events.ConsumableEvent
import app.picker2.selected
import app.picker2.title
import app.ui.card.PickerItemModel
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategory
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategoryCompanion
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel

internal class RenrovelCategoryPickerFragment(): CategoryPickerFragmentBase() {
    @JvmField
    val viewModel = navGraphViewModels<RenrovelViewModel>(2131362379) { defaultViewModelProviderFactory }

    override fun buildModels(controller: EpoxyController) {
        val allCategories = viewModel.value.categories.value as List<RenrovelCategory>
        // The selection falls back in order: first the event's category, then the first loaded
        // category, then a default. If the list is empty, no rows are added and scrollPosition
        // stays 0.
        val selectedCategory = (viewModel.value.categoriesFlow.value as ConsumableEvent).value as RenrovelCategory? ?: allCategories.firstOrNull() ?: RenrovelCategoryCompanion.createDefault()
        var scrollPosition = 0
        // This builds a separate list, and that list, not the view model's own list, is handed to
        // each ItemClickHandler.
        val categories = arrayListOf<RenrovelCategory>().apply {
            addAll(allCategories)
        }

        categories.forEachIndexed { index, category ->
            val selected = category.id == selectedCategory.id

            if(selected) scrollPosition = index
            controller.add(PickerItemModel(2).apply {
                id(category.id)
                title(category.title)
                selected(selected)
                clickListener(ItemClickHandler(categories, 9, this@RenrovelCategoryPickerFragment))
            })
        }

        this.scrollPosition = scrollPosition
    }
}
