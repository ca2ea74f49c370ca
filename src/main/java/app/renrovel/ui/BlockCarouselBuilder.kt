package app.renrovel.ui

import app.carousel.BoardingCarouselBuilder
import app.common.BaseBindingFragment
import app.ui.holder.BlockCarouselItemModel
import app.filters.ContentFilters
import tv.evrodor.kartinatv.home.db.Block

/**
 * Builds one model per block item. The click code comes from the variant: 0 gives 1, 1 gives 3, 2
 * gives 5, anything else 7.
 */
class BlockCarouselBuilder(
    val block: Block,
    val query: String?,
    val fragment: BaseBindingFragment,
    val variant: Int
) : (BoardingCarouselBuilder) -> Unit {

    override fun invoke(epoxyController: BoardingCarouselBuilder) {
        // The filter types are read once per build, so every item is checked against the same set.
        val types = ContentFilters.types

        epoxyController.withKey("home_block_carousel_touch_" + block.id)

        for (item in block.items) {
            // without a query the item's own type is looked up in the filter types
            val matched = (query ?: item.type) in types

            // When a query is set, matched is the same for every item in the block.
            val model = BlockCarouselItemModel()
            // Only the item id goes into the model id.
            model.id("home_block_carousel_item_touch_" + item.id)
                .blockItem(item)
                .query(query)
                .matched(matched)
                .onClick(when (variant) {
                    0 -> {
                        ModelBuilderLambda(item, fragment, 1)
                    }

                    1 -> {
                        ModelBuilderLambda(item, fragment, 3)
                    }

                    2 -> {
                        ModelBuilderLambda(item, fragment, 5)
                    }

                    else -> {
                        ModelBuilderLambda(item, fragment, 7)
                    }
                })
            epoxyController.add(model)

        }

    }

}
