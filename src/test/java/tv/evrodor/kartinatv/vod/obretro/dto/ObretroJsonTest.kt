/*
 * Decodes two literal JSON answers with the generated serializers and the Json that
 * JsonConfigurator builds, then checks that the snake_case wire keys land in the Kotlin
 * properties. Each test stands alone: it writes a body, decodes it once and asserts on the objects
 * it gets back.
 */
package tv.evrodor.kartinatv.vod.obretro.dto

import config.JsonConfigurator
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An obretro catalogue page and a details answer decoded through the project's serializers and the app's Json. */
class ObretroJsonTest {
    /**
     * JsonConfigurator alone sets the decoding options here, so a change to it changes what both
     * bodies decode to.
     */
    private val json = Json(builderAction = JsonConfigurator)

    @Test
    fun cataloguePageReadsItsVideoListAndSkipsUnknownKeys() {
        val body = """{"result":"ok","total":90,"category_id":16,"data":{"video_list":[{"id":"11","title":"Фильм",
            "rating_kinopoisk":"7.4","image":{"image_original":"http://img/11.jpg"},"genres":[3,4]}]}}"""
        val page = json.decodeFromString(ObretroVideoEntity.`$serializer`.INSTANCE, body) as ObretroVideoEntity

        assertEquals(16, page.categoryId)
        // single() fails the test unless video_list holds exactly one entry, so it checks the
        // list's size as well as its content.
        val item = page.data.videos.single() as ObretroVodItem
        assertEquals("11", item.id)
        // rating_kinopoisk is kept as the string "7.4", and image is a nested object read through
        // image.imageOriginal.
        assertEquals("7.4", item.ratingKinopoisk)
        assertEquals("http://img/11.jpg", item.image.imageOriginal)
        assertEquals(listOf(3, 4), item.genres)
    }

    @Test
    fun detailsReadSeasonsWithTheirEpisodesPeopleAndRelated() {
        val body = """{"data":{"id":"7","title":"Сериал","is_series":true,"people":[{"name":"Актёр","type":"ACTOR"}],
            "season_list":[{"id":1,"title":"Сезон 1","episode_list":[{"id":"e1","title":"Серия 1","duration":1500}]}],
            "recommended_videos":[{"id":"8","title":"Похожий"}]}}"""
        // The outer data envelope is unwrapped. is_series, people, season_list and
        // recommended_videos map to isSeries, persons, seasons and related.
        val info = (json.decodeFromString(ObretroVodInfoEntity.`$serializer`.INSTANCE, body) as ObretroVodInfoEntity).data

        assertTrue(info.isSeries)
        assertEquals("Актёр", info.persons.single().name)
        val season = info.seasons.single() as ObretroSeason
        assertEquals(1, season.seasonId)
        val episode = season.items.single() as ObretroEpisode
        assertEquals("e1", episode.id)
        // The JSON duration 1500 is read as a Long, hence 1500L.
        assertEquals(1500L, episode.duration)
        assertEquals("8", (info.related.single() as ObretroVodItem).id)
    }
}
