package app.carousel.dsl

import app.carousel.SliderModelGroup
import app.delegate.ViewHelper
import app.details.IviListFragment
import app.details.VodItemClickHandler
import app.ui.cards.SliderModel
import app.vod.model.PosterSize
import com.airbnb.epoxy.EpoxyController
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem

/**
 * The ivi list's first block as a slider (as the home and start pages show their slider block):
 * one slide per item, sized by spec, each opening the item through the list's click handler
 * (kind 2, the one the list's carousels leave to the slider).
 */
fun EpoxyController.iviFilmListing(contentList: List<*>, spec: PosterSize, fragment: IviListFragment) {
    val group = SliderModelGroup()
    group.carousel.id("ivi_slider_carousel")
    group.initialize()
    for (item in contentList.filterIsInstance<IviVodItem>()) {
        val model = SliderModel()
        model.id("ivi_slider_item_${item.itemId}")
        model.info = ViewHelper.sliderInfo(item.toBlockItem(item.title), emptyList<Any?>(), spec)
        model.clickListener(VodItemClickHandler(item, fragment, 2))
        group.add(model)
    }
    add(group.sliderModel)
}
