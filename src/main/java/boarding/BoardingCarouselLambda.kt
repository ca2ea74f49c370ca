package boarding

import app.boarding.BoardingItem
import app.carousel.BoardingModelGroup
import tv.evrodor.kartinatv.base.binding.list.EpoxyAsyncController

/**
 * The boarding list's models (InsetsListener: CommonUtils.attachController(list, this)): one
 * carousel of the boarding pages, in the given order. kind is the shrunk build's merged lambda kind
 * (1, the boarding carousel).
 */
class BoardingCarouselLambda(private val kind: Int, private val items: List<*>) : (EpoxyAsyncController) -> Unit {
    override fun invoke(controller: EpoxyAsyncController) {
        val group = BoardingModelGroup()
        items.forEachIndexed { index, item ->
            group.add(BoardingPageModel(item as BoardingItem).id("boarding_page_$index"))
        }
        group.carousel.id("boarding_pages")
        group.carousel.addTo(controller)
    }
}
