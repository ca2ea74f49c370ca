/*
 * Two EpoxyController extensions each build one model: a new model is wrapped in a builder, the
 * caller's block sets its id, data, listeners and span size through it, and the model is then
 * added to the controller. Each builder method only forwards to one model field or setter.
 */
package app.vod.epoxy

import android.view.View
import app.ui.card.PickerSeasonModel
import app.ui.card.VodDetailsTabModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/*
 * Epoxy's generated builders of the details tab row and season picker, under the names the
 * details builders use.
 */

inline fun EpoxyController.vodTabs(block: VodTabsBuilder.() -> Unit) {
    VodTabsBuilder(VodDetailsTabModel()).apply(block).model.addTo(this)
}

inline fun EpoxyController.pickerSeason(block: PickerSeasonBuilder.() -> Unit) {
    PickerSeasonBuilder(PickerSeasonModel(2)).apply(block).model.addTo(this)
}

class VodTabsBuilder(val model: VodDetailsTabModel) {
    fun id(id: CharSequence) { model.id(id) }
    fun items(tabs: List<*>?) { model.tabs = tabs }
    fun tab(selected: Int) { model.selectedTab = selected }
    fun onTabClick(listener: (Int) -> Unit) { model.tabSelectionCallback = listener }
    fun spanSizeOverride(callback: EpoxyModel.SpanSizeOverrideCallback) { model.spanSizeOverride(callback) }
}

class PickerSeasonBuilder(val model: PickerSeasonModel) {
    fun id(id: CharSequence) { model.id(id) }
    fun season(title: String?) { model.title = title }
    /**
     * The Kotlin lambda is wrapped as a View.OnClickListener, so the listener receives the clicked
     * view as its argument.
     */
    fun onSeasonPicked(listener: (View) -> Unit) { model.setClickListener(View.OnClickListener(listener)) }
    fun spanSizeOverride(callback: EpoxyModel.SpanSizeOverrideCallback) { model.spanSizeOverride(callback) }
}
