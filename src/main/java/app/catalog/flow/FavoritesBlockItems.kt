package app.catalog.flow

import tv.evrodor.kartinatv.home.db.Background
import tv.evrodor.kartinatv.home.db.BlockItem
import tv.evrodor.kartinatv.home.db.Rating
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem

/**
 * BlockItem as FavoritesBlockLoader builds it for an Obretro video, with named arguments (a Java
 * constructor takes none): the service goes to origin; links, type and epg take their defaults
 * (the same defaults mask as IviVodItem.toBlockItem and ValteTorItem.toBlockItem, plus links).
 */
internal fun BlockItem(
    id: String,
    title: String,
    description: String?,
    genres: List<*>?,
    duration: Long?,
    year: String?,
    background: Background?,
    service: String,
    rating: Rating?
): BlockItem = BlockItem(
    id, title, description, genres ?: emptyList<Any>(), duration, year, null, background, service,
    rating, 13568 or 64
)

/** An Ivi favourite as a block item (IviVodItem.toBlockItem with the item's title). */
internal fun IviVodItem.blocks(title: String?): BlockItem = toBlockItem(title)

/** A Start favourite as a block item (ValteTorItem.toBlockItem). */
internal fun ValteTorItem.blocks(): BlockItem = toBlockItem()

/**
 * The empty block list of FavoritesBlockLoader, imported there as `emptyList`: VodResult's Java
 * List parameter gives kotlin's generic emptyList() no type to infer.
 */
internal fun noFavoriteItems(): List<Nothing> = kotlin.collections.emptyList()

/**
 * CatalogSearch's tab order (imported there as SearchTabs): a search result tab's VodResult.order
 * from its source's index in the source list, as ConfigOptions.orderFor gives it for the
 * favourites blocks (the same outlined step).
 */
internal object SearchTabOrder {
    fun of(index: Int, title: String): Int = util.thunk.ConfigOptions.orderFor(index, title)
}
