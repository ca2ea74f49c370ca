/*
 * Decodes a search page and a title's details with the generated serializers and
 * JsonConfigurator's settings. Wire names such as source, 2x3, kinopoisk, original_id and actors
 * are checked to land in origin, image2x3, ratingKp, originalId and cast.
 */
package tv.evrodor.kartinatv.vod.renrovel.dto

import config.JsonConfigurator
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** A renrovel catalogue page and a details answer decoded through the project's serializers and the app's Json. */
class RenrovelJsonTest {
    private val json = Json(builderAction = JsonConfigurator)

    @Test
    fun cataloguePageReadsItsItemsWithPostersRatingAndSource() {
        // The poster keys 2x3 and 16x9 are read into image2x3 and image16x9. The kinopoisk rating
        // 7.2 becomes the Float 7.2f.
        val body = """{"total":40,"offset":20,"limit":20,"items":[{"id":"m1","source":"vod","title":"Фильм",
            "posters":{"2x3":"p23.jpg","16x9":"p169.jpg"},"rating":{"kinopoisk":7.2},"age_limit":16}]}"""
        val page = json.decodeFromString(RenrovelSearchResults.`$serializer`.INSTANCE, body) as RenrovelSearchResults

        assertEquals(40, page.total)
        val item = page.items.single() as RenrovelSearchItem
        assertEquals("vod", item.origin)
        assertEquals("p23.jpg", item.posters.image2x3)
        assertEquals("p169.jpg", item.posters.image16x9)
        assertEquals(7.2f, item.rating.ratingKp)
        assertEquals(16, item.ageLimit)
    }

    @Test
    fun detailsReadLocalisedTextsSeasonsAndCast() {
        // Title and description are objects keyed by language, and description carries only ru.
        // position and last_access are numbers that are read as Longs.
        val body = """{"id":"s1","original_id":"o1","title":{"ru":"Сериал","en":"Series"},"description":{"ru":"Описание"},
            "actors":["Актёр"],"age_limit":18,"rating":{"imdb":8.1},
            "seasons":[{"id":"sn1","number":1,"episodes":[{"id":"e1","title":"Серия 1","number":1,"position":60,"last_access":5}]}]}"""
        val info = json.decodeFromString(RenrovelVodInfo.`$serializer`.INSTANCE, body) as RenrovelVodInfo

        assertEquals("o1", info.originalId)
        assertEquals("Series", info.title.en)
        assertEquals("Описание", info.description.ru)
        assertEquals(listOf("Актёр"), info.cast)
        // In details, age_limit is read into ratingAge, while the search item reads the same key
        // into ageLimit.
        assertEquals(18, info.ratingAge)
        assertEquals(8.1f, info.rating.ratingImdb)
        val episode = (info.seasons.single() as RenrovelSeason).episodes.single() as RenrovelEpisode
        assertEquals(60L, episode.position)
        assertEquals(5L, episode.lastAccess)
    }
}
