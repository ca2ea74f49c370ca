/*
 * Fills a BoardingCarouselBuilder with one Epoxy model per item of a VodBlock, so it can be passed
 * wherever a (BoardingCarouselBuilder) -> Unit is expected. invoke turns type into a click kind.
 * build then sets the carousel id and adds one model per item: a playback model when progress is
 * shown, a plain model otherwise. Each model is wired to a ValteTorClickListener holding the item,
 * the StartContentFragment callbacks and the kind.
 */
package app.start.ui

import app.carousel.BoardingCarouselBuilder
import app.vod.start2.ValteTorModel
import app.vod.start2.ValteTorPlaybackModel
import app.vod.model.VodBlock
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.airbnb.epoxy.m
import com.airbnb.epoxy.p
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem

internal class CarouselBuilderLambda(
    val block: VodBlock,
    val isShowingProgress: Boolean,
    val callbacks: StartContentFragment,
    val type: Int
) : (BoardingCarouselBuilder) -> Unit {
    override fun invoke(p1: BoardingCarouselBuilder) {
        // Type 0 gives kind 0, so playback items click with 0 and plain items with 1; any other
        // type gives kind 3, so 3 and 4.
        when (type) {
            0 -> build(p1, 0)
            else -> build(p1, 3)
        }
    }

    // kind selects the click action for playback models; plain models use the next one
    private fun build(carousel: BoardingCarouselBuilder, kind: Int) {
        carousel.id("start_carousel_${block.title}")

        for (vodItem in block.items as List<ValteTorItem>) {
            val model = if (isShowingProgress) {
                ValteTorPlaybackModel().apply {
                    m("start_carousel_playback_item_${vodItem.uid}")
                    p()
                    video = vodItem
                    p()
                    onClick = WrappedEpoxyModelClickListener(ValteTorClickListener(vodItem, callbacks, kind))
                }
            } else {
                ValteTorModel().apply {
                    m("start_carousel_item_${vodItem.uid}")
                    p()
                    video = vodItem
                    p()
                    clickListener(WrappedEpoxyModelClickListener(ValteTorClickListener(vodItem, callbacks, kind + 1)))
                }
            }
            carousel.add(model)
        }
    }
}
