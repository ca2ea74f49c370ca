package app.delegate

import tv.evrodor.kartinatv.home.db.BlockItem
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSlider
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem

/** The slider's video (ViewHelper.getGenreNames). */
val ObretroSlider.content: ObretroVodItem
    get() = video

/** The video's genre ids (its "genre" list, numbers). */
val ObretroVodItem.genreIds: List<*>
    get() = genre

/** The label that tablets add after a slider card's genres: the item's origin. */
val BlockItem.extraLabel: String?
    get() = origin

/**
 * Whether the item of the given type and id is among the favourites (createCardModel's
 * SliderInfo.favorite): the list holds FavoritesBlocks (service = type, with their items) or BlockItems.
 */
fun isInList(type: String?, id: String?, list: List<*>?): Boolean = list.orEmpty().any { entry ->
    when (entry) {
        is tv.evrodor.kartinatv.home.dto.FavoritesBlock -> entry.service == type && isInList(type, id, entry.items)
        is BlockItem -> entry.type == type && entry.id == id
        else -> false
    }
}

/** The slider card's info with the names createCardModel passes (the Java constructor takes them in this order). */
fun SliderInfo(
    cover: String,
    name: String?,
    releaseDate: String?,
    description: Boolean,
    position: app.vod.model.PosterSize,
    options: List<String>,
    ratingKp: String?,
    ratingImdb: String?,
    id: String?
): app.vod.model.SliderInfo = app.vod.model.SliderInfo(cover, name, releaseDate, description, position, options, ratingKp, ratingImdb, id)
