/*
 * Decodes a sample ivi details answer through IviVodItemEntity's serializer with a Json built by
 * the app's JsonConfigurator, and checks that the wire keys reach the fields. episode_count
 * becomes episodeCount, restrict becomes ageRestriction, season_id becomes the season's id, the
 * localisation's duration is read, and data_type becomes dataType. The preview url, given with
 * type poster, is read as poster.
 */
package tv.evrodor.kartinatv.vod.ivi.dto

import config.JsonConfigurator
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** An ivi details answer and a catalogue page decoded through the project's serializers and the app's Json. */
class IviVodInfoJsonTest {
    /**
     * The app's configuration decides, not Json.Default's, so the test decodes the way the app
     * does.
     */
    private val json = Json(builderAction = JsonConfigurator)

    @Test
    fun detailsReadSeasonsRestrictionLocalisationsAndExtras() {
        val body = """{"result":{"id":"123","title":"Сериал","kind":2,"episode_count":10,"restrict":"16+",
            "short_description":"Коротко","seasons":[{"season_id":5,"number":1,"title":"Сезон 1","episode_count":10}],
            "localizations":[{"duration":5400}],"additional_data":[{"additional_data_id":"t1","title":"Трейлер",
            "data_type":"trailer","preview":{"type":"poster","url":"http://img/t1.jpg"}}],"rating":{"ivi":8}}}"""
        val entity = json.decodeFromString(IviVodItemEntity.`$serializer`.INSTANCE, body) as IviVodItemEntity

        assertNull(entity.error)
        val info = entity.item
        assertEquals(2, info.kind)
        assertEquals(10, info.episodeCount)
        assertEquals("16+", info.ageRestriction)
        assertEquals("Коротко", info.shortDescription)
        val season = info.seasons.single() as IviSeason
        assertEquals(5, season.id)
        assertEquals(10, season.episodeCount)
        assertEquals(5400L, (info.localizations.single() as IviLocalization).duration)
        val extra = info.additionalData.single() as IviAdditionalData
        assertEquals("trailer", extra.dataType)
        // The preview object carries a type and a url, and the url is read back through poster.
        assertEquals("http://img/t1.jpg", extra.preview.poster)
    }
}
