/*
 * Builds one carousel row for a Block. It keys the carousel by block id and adds one
 * HomeCarouselItemModel per item, each with the shared position and its own playback permission.
 */
package app.ui.sections

import app.carousel.BoardingCarouselBuilder
import app.content.ContentFilters
import app.renrovel.ui.BlockItemClickHandler
import app.renrovel.ui.ListContentFragment
import app.ui.holder.HomeCarouselItemModel
import app.common.BaseBindingFragment
import tv.evrodor.kartinatv.home.db.Block

/**
 * Fills a home carousel with one model per block item.
 * Variant 0 wires clicks to [HomeListFragment], any other variant to [ListContentFragment].
 */
class HomeCarouselBuilder(
    private val block: Block,
    private val allowPlayback: Boolean,
    private val position: Long,
    private val callback: BaseBindingFragment,
    private val variant: Int,
) : (BoardingCarouselBuilder) -> Unit {

    override fun invoke(model: BoardingCarouselBuilder) {
        // Read once per invocation, so every item in this row is checked against the same filter
        // set.
        val filters = ContentFilters.filters
        model.withKey("home_playback_carousel_touch_${block.id}")
        // An item may play when allowPlayback is true or its id is in the filters; for example,
        // allowPlayback false with a filter set containing the id still gives true.
        block.items.forEach { item ->
            val allowPlaybackForItem = allowPlayback || filters.contains(item.id)
            HomeCarouselItemModel().apply {
                // Title and poster url are part of the id, so changing either one gives the model
                // a different id.
                id("home_playback_carousel_item_${item.id}_${item.title}_${item.poster.url}")
                this.item = item
                this.position = this@HomeCarouselBuilder.position
                this.allowPlayback = allowPlaybackForItem
                when (variant) {
                    // callback must be the fragment type that matches variant; otherwise the cast
                    // throws ClassCastException while the row is built.
                    0 -> onClick(HomeItemClickListener(item, callback as HomeListFragment, 1))
                    else -> onClick(BlockItemClickHandler(item, callback as ListContentFragment, 4))
                }
            }.also(model::add)
        }
    }
}
