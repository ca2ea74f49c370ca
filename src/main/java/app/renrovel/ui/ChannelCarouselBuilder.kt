/*
 * Builds a carousel of channel items for a block, keyed by the block id. Each model id joins the
 * item's type, content id and channel id, so the same content on two channels gets two distinct
 * ids. Every model gets the item, the same position and a click handler picked by the variant.
 * Variant 0 gives mode 0 and variant 1 gives mode 6 on a ListContentFragment; any other variant
 * gives BlockClickListener kind 2.
 */
package app.renrovel.ui

import app.carousel.BoardingCarouselBuilder
import app.ui.holder.ChannelCarouselItemModel
import app.ui.sections.BlockClickListener
import app.ui.sections.HomeListFragment
import tv.evrodor.kartinatv.base.delegate.ui.ListTouchCallback
import tv.evrodor.kartinatv.home.db.Block

class ChannelCarouselBuilder(
    val block: Block,
    val position: Long,
    val callback: ListTouchCallback,
    val variant: Int
) : (BoardingCarouselBuilder) -> Unit {

    override fun invoke(withModels: BoardingCarouselBuilder) {
        withModels.withKey("home_channel_carousel_touch_" + block.id)

        for (item in block.items) {
            val model = ChannelCarouselItemModel()
            model.id("home_channel_carousel_item_touch_" + item.type + "_" + item.contentId + "_" + item.channel.id)
            model.blockItem(item)
            model.position(position)
            // the variant selects which click handler the items get
            model.clickListener(
                when (variant) {
                    0 -> {
                        BlockItemClickHandler(
                            item, callback as ListContentFragment,
                            0
                        )
                    }

                    1 -> {
                        BlockItemClickHandler(
                            item, callback as ListContentFragment,
                            6
                        )
                    }

                    else -> {
                        // Here the callback must be a HomeListFragment, while variants 0 and 1
                        // need a ListContentFragment; a mismatch throws at the cast.
                        BlockClickListener(
                            item, callback as HomeListFragment,
                            2
                        )
                    }
                })
            withModels.add(model)
        }

    }

}
