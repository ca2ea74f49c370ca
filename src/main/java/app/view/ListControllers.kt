package app.view

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView

/** Gives the list a controller whose models the builder adds (EpoxyRecyclerView.withModels). */
fun EpoxyRecyclerView.attachController(builder: (EpoxyController) -> Unit) {
    withModels(builder)
}
