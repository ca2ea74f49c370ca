/*
 * Holds the API clients, mapper and storage that the classes in this package reach through, and
 * builds two results itself: a season's episodes fetched page by page, and a promo flow.
 */
package app.vod.ivi

import api.client.StreamApiClient
import app.loader.IviApiClient
import app.result.Result
import app.result.Status
import coroutines.BaseBlockLoader
import app.favorites2.CombinedFlow
import app.error.ErrorMessageCollector
import app.error.ReportEmitterAlt
import app.suspend.delegates.FlowDelay
import app.suspend.delegates.FlowTransform
import torrovo.repository.TorrovoRepository
import kotlin.math.ceil
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeriesEntity

class IviRepository(
    val apiService: StreamApiClient,
    val mapper: TorrovoRepository,
    val fallbackApi: StreamApiClient,
    val storage: IviApiClient,
    json: Json
) : BaseBlockLoader() {

    // Loads the season's episodes in pages of 100 and merges them into one entity.
    suspend fun collectSeriesEpisodes(
        seasonList: String,
        season: IviSeason
    ): Result<IviSeriesEntity> {
        val episodes = arrayListOf<SeriesEpisodes>()
        // A null episode count becomes 0, giving 0 pages and a SUCCESS entity with an empty list.
        val total = season.episodeCount ?: 0
        // Each page asks for an inclusive index range of 100; for 250 episodes, ceil(2.5) gives 3
        // pages covering 0–99, 100–199 and 200–299, so the last range runs past the count.
        val pages = ceil(total / 100.0).toInt()
        for (pageIndex in 0 until pages) {
            val resp = apiService.fetchItemsByIds(seasonList, season.seasonId, 100 * pageIndex, (pageIndex + 1) * 100 - 1)
            // A page whose response has no data or no videos adds nothing, and the method still
            // returns SUCCESS with whatever was gathered.
            resp.data?.videos?.let { episodes.addAll(it) }
        }
        return Result(Status.SUCCESS, IviSeriesEntity(episodes), null)
    }

    /**
     * Builds the VodLoginCoroutine flow for the promo key, passes it to FlowTransform with an
     * ErrorMessageCollector tagged "loadIviEntry", and wraps that in FlowDelay with a
     * ReportEmitterAlt.
     */
    fun loadPromo(promoType: String): Flow<Any?> =
        FlowDelay(
            ReportEmitterAlt(true),
            FlowTransform(
                VodLoginCoroutine(
                    key = promoType,
                    repository = mapper,
                    source = this
                )(),
                ErrorMessageCollector(2, "loadIviEntry")
            )
        )

    /**
     * The !! on both arguments throws before the member runs if either is null.
     */
    companion object {
        /**
         * collectSeriesEpisodes in the static form that its resumed frame (SeasonLoadContinuation)
         * calls: the repository first, then the member's arguments.
         */
        @JvmStatic
        suspend fun collectSeriesEpisodes(repository: IviRepository, seasonList: String?, season: IviSeason?): Result<IviSeriesEntity> =
            repository.collectSeriesEpisodes(seasonList!!, season!!)
    }
}
