/*
 * Fills a carousel builder with one ObretroVodModel per item of a VOD block. The carousel is keyed
 * by the block title and each model by its item id. Each model gets the item and a click listener
 * wrapping a VodItemClickHandler that reports to the fragment. The two branches differ only in the
 * last handler argument: 0 when variant is 0, and 1 for any other variant. invoke only delegates
 * to buildCarousel, so an instance can be passed wherever a builder function is expected.
 */
package obretro.details

import app.carousel.BoardingCarouselBuilder
import app.episode.ObretroVodModel
import app.vod.model.VodBlock
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem

class CarouselBuilder(
    val carousel: VodBlock,
    val itemListener: ObretroCategoryFragment,
    val variant: Int
) : Function1<BoardingCarouselBuilder, Unit> {
    fun buildCarousel(model: BoardingCarouselBuilder) {

        when (variant) {

            0 -> {

                // Карусель

                val carouselKey: String
                        = "obretro_carousel_" + carousel.title

                model.withKey(carouselKey)

                for (value: ObretroVodItem in carousel.items as List<ObretroVodItem>) {

                    val itemKey: String
                            = "obretro_carousel_item_" + value.id

                    val m: ObretroVodModel = ObretroVodModel().also { it.id(itemKey); it.video = value }

                    m.setClickListener(WrappedEpoxyModelClickListener(VodItemClickHandler(
                            value, itemListener, 0)))

                    model.add(m)
                }
            }

            else -> {

                // Карусель

                val carouselKey: String
                        = "obretro_carousel_" + carousel.title

                model.withKey(carouselKey)

                for (value: ObretroVodItem in carousel.items as List<ObretroVodItem>) {

                    val itemKey: String
                            = "obretro_carousel_item_" + value.id

                    val m: ObretroVodModel = ObretroVodModel().also { it.id(itemKey); it.video = value }

                    // Same as the variant-0 branch except that the handler receives 1.
                    m.setClickListener(WrappedEpoxyModelClickListener(VodItemClickHandler(
                        value, itemListener, 1)))

                    model.add(m)
                }
            }
        }
    }

    override fun invoke(p1: BoardingCarouselBuilder) {

        buildCarousel(p1)
    }
}
