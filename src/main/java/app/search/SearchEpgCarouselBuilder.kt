/*
 * Fills a search carousel with one EPG item model per result, in list order, each with a click
 * handler that reaches the fragment. The caller decides when the carousel is built, because the
 * builder is passed in as a function argument.
 */
package app.search

import app.search.models.SearchEpgTouchModel as SearchEpgItemModel
import app.carousel.CarouselModelCollector
import app.channels.ui.ItemClickHandler as DefaultClickHandler
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import tv.evrodor.kartinatv.search.dto.SearchEpgItem

class SearchEpgCarouselBuilder(
    private val carouselKey: String,
    private val items: List<SearchEpgItem>,
    private val tsValue: Int,
    private val updateCurrentPlayback: SearchFragment2
) : (CarouselModelCollector) -> Unit {
    override fun invoke(builder: CarouselModelCollector) {
        val id = "search_epg_carousel_" + this.carouselKey
        val carouselModel = builder.searchCarouselModel
        carouselModel.id(id)

        val items = this.items
        for (item in items) {
            // The id joins the item's id, start and end, so one programme id at two times still
            // gives two models; for example, id 42 from 1000 to 2000 gives
            // search_epg_42_1000_2000.
            val itemId = "search_epg_${item.id}_${item.start}_${item.end}"
            val epgModel = SearchEpgItemModel()
            epgModel.id(itemId)
            epgModel.onMutation()
            epgModel.item = item
            epgModel.onMutation()
            epgModel.tsValue = tsValue
            
            // The handler is wrapped so Epoxy can deliver the model's click to it.
            val defaultClickHandler = DefaultClickHandler(item, 3, updateCurrentPlayback)
            epgModel.onMutation()
            epgModel.onClick = WrappedEpoxyModelClickListener(defaultClickHandler)
            
            builder.add(epgModel)
        }
    }
}
