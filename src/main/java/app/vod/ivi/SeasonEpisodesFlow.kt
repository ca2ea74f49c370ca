/*
 * Loads a season's episodes with retries and emits one Result into the collector. A successful
 * response with data becomes a SeasonModel built from the selected season's id, number and title
 * plus the loaded videos. Any other response emits its error instead. The model's id and title
 * come from selectedSeason, while the episodes are loaded for season.
 */
package app.vod.ivi

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import app.season.SeasonModel
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeriesEntity

class SeasonEpisodesFlow(
    private val first: Any?,
    private val selectedSeason: IviSeason,
    private val seasons: List<IviSeason>,
    private val season: IviSeason,
    private val paged: Boolean,
    private val repository: IviRepository,
    private val seriesId: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    /** As the Java loaders build it: (first, continuation, selected, seasons, season, paged, repository, series id). */
    constructor(first: Any?, completion: Continuation<*>?, selectedSeason: Any?, seasons: List<*>, season: Any?, paged: Boolean, repository: IviRepository, seriesId: String) :
        this(first, selectedSeason as IviSeason, seasons as List<IviSeason>, season as IviSeason, paged, repository, seriesId)

    override suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        // SeasonEpisodesLoader chooses, based on paged, between a 50-episode offset range and the
        // repository's collection call.
        val retryDefault =
            RetryHelper.retryDefault(
                SeasonEpisodesLoader(
                    this.first,
                    this.season,
                    this.paged,
                    this.repository,
                    this.seriesId
                )
            ) as Result<*>?
        flowCollector.emit(
            if (retryDefault != null && retryDefault.status === Status.SUCCESS && retryDefault.data != null) {
                val data: IviSeriesEntity = retryDefault.data as IviSeriesEntity
                val index: Int = this.seasons.indexOf(this.selectedSeason)
                Result(
                    Status.SUCCESS,
                    SeasonModel(
                        this.selectedSeason.id, this.selectedSeason.number,
                        this.selectedSeason.title, data.videos
                    ),
                    null
                )
            } else {
                // Here retryDefault and its error must be non-null, or !! throws
                // NullPointerException instead of emitting.
                ResultFactory.error(retryDefault!!.error!!)
            }
        )
    }
}
