package app.epoxy

import app.carousel.BoardingCarouselBuilder
import app.carousel.SliderModelGroup
import app.ui.carousel.buildCarousel
import app.ui.carousel.buildSlider
import com.airbnb.epoxy.EpoxyController

/** Adds one horizontal carousel built by block (app.ui.carousel.buildCarousel), as the start page calls it. */
fun EpoxyController.addCarousel(block: (BoardingCarouselBuilder) -> Unit) = buildCarousel(this, block)

/** Adds one slider built by block (app.ui.carousel.buildSlider), as the start page calls it. */
fun EpoxyController.addSlider(block: (SliderModelGroup) -> Any?) = buildSlider(this, block)
