/*
 * Fills an Epoxy controller with start-page blocks and drops empty blocks in both branches. With
 * index 0, each block becomes a header model plus a carousel from CarouselBuilderLambda in mode 0.
 * With any other index, a block titled "slider" becomes a headerless slider, and the rest are
 * added as header plus carousel in mode 1. Header ids embed the block title, so two blocks with
 * the same title get the same header id.
 */
package app.start.ui

import app.epoxy.addCarousel
import app.epoxy.addSlider
import app.media.posterSize
import app.slider.SliderModelsBuilder
import app.ui.models3.HeaderModel
import app.vod.model.DefaultBlockType
import app.vod.model.VodBlock
import com.airbnb.epoxy.EpoxyController

internal class StartCarouselsBuilder(
    private val items: List<VodBlock>,
    private val fragment: StartContentFragment,
    private val index: Int,
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        when (index) {
            0 -> {
                items
                    .filter { it.items.isNotEmpty() }
                    .forEach { block ->
                        if (block.items.isNotEmpty()) {
                            // isDefault tells CarouselBuilderLambda whether this block's title
                            // equals DefaultBlockType.
                            val isDefault = block.title == DefaultBlockType
                            HeaderModel()
                                .id("start_carousel_header_${block.title}")
                                .title(block.title)
                                .also { controller.add(it) }
                            controller.addCarousel(CarouselBuilderLambda(block, isDefault, fragment, 0))
                        }
                    }
            }

            else -> {
                items
                    .filter { it.items.isNotEmpty() }
                    .forEach { block ->
                        if (block.title == "slider") {
                            // Slider blocks show at most 12 items and no header
                            val size = posterSize(false)
                            // For example, 20 items give the first 12 and 5 items give all 5.
                            val sliderItems = block.items.take(12)
                            controller.addSlider(SliderModelsBuilder(sliderItems, size, fragment, 9))
                        } else if (block.items.isNotEmpty()) {
                            val isDefault = block.title == DefaultBlockType
                            HeaderModel()
                                .id("start_carousel_header_${block.title}")
                                .title(block.title)
                                .also { controller.add(it) }
                            controller.addCarousel(CarouselBuilderLambda(block, isDefault, fragment, 1))
                        }
                    }
            }
        }
    }
}
