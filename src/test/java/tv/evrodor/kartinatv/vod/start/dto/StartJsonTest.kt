/*
 * Decodes a start shelf and a title's details with the generated serializers and
 * JsonConfigurator's settings, checking the renamed wire keys. On the shelf these are url to
 * detailsUrl, season_num to season, rating_kp to ratingKp and _id to genreId. In details they are
 * start_release_date, the nested items and additional_content.
 */
package tv.evrodor.kartinatv.vod.start.dto

import config.JsonConfigurator
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A start catalogue shelf and a details answer decoded through the project's serializers and the app's Json. */
class StartJsonTest {
    private val json = Json(builderAction = JsonConfigurator)

    @Test
    fun catalogueShelfReadsItsItemsWithTheirWireKeys() {
        // The item has a vertical image set but no horizontal key. horizontal then decodes to
        // null, which the last assert requires.
        val body = """{"alias":"films","title":"Фильмы","items":[{"uid":"u1","title":"Фильм","url":"/films/u1",
            "season_num":2,"rating_kp":7.5,"vertical":{"image_1x":"v1.jpg","image_15x":"v15.jpg"},
            "genres":[{"_id":4,"title":"Драма"}],"badge":"new"}]}"""
        val shelf = json.decodeFromString(ValteTor.`$serializer`.INSTANCE, body) as ValteTor

        assertEquals("films", shelf.alias)
        val item = shelf.items.single() as ValteTorItem
        assertEquals("/films/u1", item.detailsUrl)
        assertEquals(2, item.season)
        assertEquals(7.5f, item.ratingKp)
        assertEquals("v15.jpg", item.vertical.image15x)
        assertEquals(4, item.genres.single().genreId)
        assertNull(item.horizontal)
    }

    @Test
    fun detailsReadSeasonsEpisodesAndAdditionalContent() {
        // items appears at two levels: the title's items become seasons, and each season's items
        // become its episodes. num is the episode number.
        val body = """{"uid":"s1","title":"Сериал","playback_options":"svod","start_release_date":"2020-01-01",
            "items":[{"uid":"season1","title":"Сезон 1","number":1,"items":[{"uid":"ep1","num":3,"title":"Серия 3",
            "playback_options":"svod","duration":2400}]}],
            "additional_content":[{"uid":"tr1","title":"Трейлер","video_src":"http://v/tr1.m3u8"}],"cast":[{"name":"Актёр"}]}"""
        val info = json.decodeFromString(ValteTorInfo.`$serializer`.INSTANCE, body) as ValteTorInfo

        assertEquals("s1", info.id)
        assertEquals("2020-01-01", info.releaseDate)
        val episode = info.seasons.single().items.single() as StartEpisode
        assertEquals(3, episode.episodeNumber)
        assertEquals(2400L, episode.duration)
        // additional_content is read into content, and each entry's video_src into its url.
        assertEquals("http://v/tr1.m3u8", info.content.single().url)
        assertEquals("Актёр", info.cast.single().name)
    }
}
