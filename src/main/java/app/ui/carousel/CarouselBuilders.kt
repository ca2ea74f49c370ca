package app.ui.carousel

import app.carousel.BoardingCarouselBuilder
import app.carousel.HorizontalCarouselModel
import app.carousel.SliderModelGroup
import com.airbnb.epoxy.EpoxyController

/** Epoxy's generated carousel builder: builds the horizontal carousel and adds it to the controller. */
inline fun EpoxyController.carousel(block: HorizontalCarouselModel.() -> Unit) {
    HorizontalCarouselModel().apply(block).addTo(this)
}

/**
 * Builds one horizontal carousel: the block adds its item models (and the carousel's id) to a
 * BoardingCarouselBuilder, whose carousel model is then added to the controller.
 */
fun buildCarousel(controller: EpoxyController, block: (BoardingCarouselBuilder) -> Unit) {
    val builder = BoardingCarouselBuilder()
    block(builder)
    controller.add(builder.builder)
}

/**
 * Builds one slider: the block adds its slide models to a SliderModelGroup, whose slider model is
 * then added to the controller.
 */
fun buildSlider(controller: EpoxyController, block: (SliderModelGroup) -> Any?) {
    val group = SliderModelGroup()
    block(group)
    controller.add(group.sliderModel)
}
