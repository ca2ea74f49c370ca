package app.cards

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelAccess

/** EpoxyController's package-private addInternal, as the generated card models' addTo calls it. */
internal fun EpoxyController.addInternal(model: EpoxyModel<*>) = EpoxyModelAccess.addInternal(this, model)
