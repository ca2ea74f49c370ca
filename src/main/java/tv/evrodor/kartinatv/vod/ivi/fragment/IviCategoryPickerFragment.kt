/*
 * Builds the Ivi category picker from the IviViewModel that the navigation graph shares, marking
 * the selected entry and storing its index in scrollPosition. A default category always comes
 * first. When the default is the only entry, the rows list that category's genres instead of
 * categories. Genre clicks go to a VodActionHandler, while category clicks go to an
 * ItemClickHandler.
 */
package tv.evrodor.kartinatv.vod.ivi.fragment

import androidx.navigation.navGraphViewModels
import app.channels.ui.ItemClickHandler
import com.airbnb.epoxy.EpoxyController
import app.downloads.ui.VodActionHandler
import app.vod.ui.IviCategoryPickerFragmentBase
import app.events.ConsumableEvent
import app.picker2.selected
import app.picker2.title
import app.ui.card.PickerItemModel
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategoryCompanion
import tv.evrodor.kartinatv.vod.ivi.dto.IviGenre
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel

class IviCategoryPickerFragment(): IviCategoryPickerFragmentBase() {
    @JvmField
    val viewModel = navGraphViewModels<IviViewModel>(2131362374) { defaultViewModelProviderFactory }

    override fun buildModels(controller: EpoxyController) {
        val collections = viewModel.value.categories.value as List<IviCategory>
        // The selected category is the value carried by the ConsumableEvent. If that is null, the
        // default stands in, so the comparisons below always have a category to match against.
        val selectedCategory = (viewModel.value.selectedCategory.value as ConsumableEvent).value as IviCategory? ?: IviCategoryCompanion.createDefault()
        var scrollPosition = 0
        val categories = arrayListOf<IviCategory>().apply {
            add(IviCategoryCompanion.createDefault())
            addAll(collections)
        }

        // A size of 1 means collections was empty, because the default was added before them.
        if (categories.size == 1) {
            val genres = categories.first().genres as List<IviGenre>
            genres.forEachIndexed { index, genre ->
                val selected = genre.id == selectedCategory.genre.id

                // A later match overwrites an earlier one, and with no match the position stays 0.
                // For example, a selected genre at index 3 gives scrollPosition 3.
                if(selected) scrollPosition = index
                controller.add(PickerItemModel(2).apply {
                    id(genre.id)
                    title(genre.title)
                    selected(selected)

                    clickListener(VodActionHandler(selectedCategory, genres, this@IviCategoryPickerFragment, 4))
                })
            }
        } else {
            categories.forEachIndexed { index, category ->
                val selected = category.id == selectedCategory.id

                if(selected) scrollPosition = index
                controller.add(PickerItemModel(2).apply {
                    id(category.id)
                    title(category.title)
                    selected(selected)
                    clickListener(ItemClickHandler(categories, 6, this@IviCategoryPickerFragment))
                })
            }
        }

        this.scrollPosition = scrollPosition
    }
}
