package app.carousel.dsl

import app.carousel.HorizontalCarouselModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

/**
 * Builds one horizontal carousel: withKey gives its id, add collects its models; the carousel is
 * added to the controller once the block ends.
 */
inline fun EpoxyController.carouselBuilder(block: CarouselBuilderScope.() -> Unit) {
    val scope = CarouselBuilderScope().apply(block)
    HorizontalCarouselModel().apply {
        id(scope.key)
        models(scope.models)
    }.addTo(this)
}

class CarouselBuilderScope {
    var key: String = ""
    val models = ArrayList<EpoxyModel<*>>()

    fun withKey(key: String) { this.key = key }
    fun add(model: EpoxyModel<*>) { models.add(model) }
}
