package app.util.thunk

import app.epoxy.SearchCarouselBuilder
import app.media.ClockProvider
import app.renrovel.ui.BlockCarouselBuilder
import app.renrovel.ui.ChannelCarouselBuilder
import app.renrovel.ui.ListContentFragment
import app.ui.carousel.buildCarousel
import app.ui.carousel.buildSlider
import app.ui.models3.HeaderModel
import app.ui.util.calculateScreenSize
import com.airbnb.epoxy.EpoxyController
import tv.evrodor.kartinatv.home.db.Block

/**
 * The renrovel list without a category (ListContentFragment.showBlocks): its blocks with the
 * favourites known. A "slider" block becomes a slider of at most 12 slides whose favourite marks
 * come from favorites (SearchCarouselBuilder's ListContentFragment index 1), a "small_list" block a
 * channel carousel, any other block a poster carousel, each of those two under its header; empty
 * blocks add nothing. The carousels take the fragment's variants 1, as the category list
 * (ModelBuilderLambda2 case 15) takes its variants 0. kind is the builder's case (8, the only one).
 */
class FavoritesModelBuilder(
    val blocks: List<*>,
    val favorites: List<*>,
    val fragment: ListContentFragment,
    val kind: Int,
) : (EpoxyController) -> Unit {

    override fun invoke(controller: EpoxyController) {
        // One timestamp per build, as the other block lists take it.
        val serverTime = ClockProvider.now()
        for (block in blocks.filterIsInstance<Block>()) {
            if (block.items.isEmpty()) continue
            when (block.type) {
                "slider" -> buildSlider(
                    controller,
                    SearchCarouselBuilder(block, block.items.take(12), favorites, calculateScreenSize(false), fragment, 1)
                )
                "small_list" -> {
                    HeaderModel().apply { id("home_channel_carousel_header_touch_${block.id}"); setTitle(block.title.orEmpty()); controller.add(this) }
                    buildCarousel(controller, ChannelCarouselBuilder(block, serverTime, fragment, 1))
                }
                else -> {
                    HeaderModel().apply { id("home_block_carousel_header_touch_${block.id}"); setTitle(block.title.orEmpty()); controller.add(this) }
                    buildCarousel(controller, BlockCarouselBuilder(block, null, fragment, 1))
                }
            }
        }
    }
}
