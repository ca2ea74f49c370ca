package app.media.util

import android.view.View
import app.ui.models3.ComponentHolder
import tv.evrodor.kartinatv.menu.fragment.viewmodel.FavoritesViewModel

/** A cell's text, as the favourites delegate sets it on its empty-list cells: the model's title. */
fun ComponentHolder.text(value: String) {
    title = value
}

/** A cell's click listener under the name the favourites delegate uses: the model's onClick. */
var ComponentHolder.clickListener: View.OnClickListener?
    get() = onClick
    set(value) {
        onClick = value
    }

/** Whether the favourites' last fetch asks to show them: the screen state's fetchCompleted. */
val FavoritesViewModel.visibilityState
    get() = exposedScreenState.fetchCompleted
