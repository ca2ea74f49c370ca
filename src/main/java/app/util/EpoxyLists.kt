package app.util

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

/** Builds the list's models with the given builder (EpoxyRecyclerView.withModels). */
fun buildModels(list: EpoxyRecyclerView, builder: (EpoxyController) -> Unit) {
    list.withModels(builder)
}
