package app.ui.carousel

import app.carousel.HorizontalCarouselModel
import com.airbnb.epoxy.EpoxyController

/** Epoxy's generated carousel builder: builds the horizontal carousel and adds it to the controller. */
inline fun EpoxyController.carousel(block: HorizontalCarouselModel.() -> Unit) {
    HorizontalCarouselModel().apply(block).addTo(this)
}
