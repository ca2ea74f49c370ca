package tv.evrodor.kartinatv.vod.start.fragment

import androidx.navigation.navGraphViewModels
import app.channels.ui.ItemClickHandler
import app.events.ConsumableEvent
import app.ui.card.PickerItemModel
import com.airbnb.epoxy.EpoxyController
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.vod.start.dto.StartGenre
import tv.evrodor.kartinatv.vod.start.dto.StartGenreCompanion
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel
import vod.picker.StartGenrePickerFragmentBase

/**
 * Lists the start catalogue's genres (as StartAllLoadCoroutine published them), the default one
 * first; a click (ItemClickHandler kind 16) selects one on the catalogue's view model.
 */
class StartGenrePickerFragment() : StartGenrePickerFragmentBase() {
    /** Same graph as StartFragment, so both read one StartViewModel. */
    @JvmField
    val viewModel = navGraphViewModels<StartViewModel>(R.id.nav_start) { defaultViewModelProviderFactory }

    override fun buildModels(controller: EpoxyController) {
        // Falls back to the default genre when no selection is held.
        val selected = (viewModel.value.content.value as ConsumableEvent).value as StartGenre?
            ?: StartGenreCompanion.defaultGenre()
        val genres = arrayListOf<StartGenre>(StartGenreCompanion.defaultGenre())
        @Suppress("UNCHECKED_CAST")
        genres.addAll(viewModel.value.season.value as List<StartGenre>)
        var scrollPosition = 0
        genres.forEachIndexed { index, genre ->
            val isSelected = genre.genreId == selected.genreId
            if (isSelected) scrollPosition = index
            controller.add(PickerItemModel(2).apply {
                id(genre.genreId)
                title = genre.title
                this.selected = isSelected
                clickListener(ItemClickHandler(genres, 16, this@StartGenrePickerFragment))
            })
        }
        this.scrollPosition = scrollPosition
    }
}
