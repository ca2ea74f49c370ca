/*
 * Loads one season of a series with retries and emits one Result into the collector. On success it
 * emits the bare episode list, and otherwise it emits the response's error.
 */
package app.vod.ivi

import kotlinx.coroutines.flow.FlowCollector
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeriesEntity

class SeriesEpisodesFlow(
    private val first: Any?,
    private val seriesId: String,
    private val season: IviSeason,
    private val repository: IviRepository,
    private val paged: Boolean,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(flowCollector: FlowCollector<Any?>) {
        val retryDefault =
            RetryHelper.retryDefault(
                SeasonEpisodesByIdLoader(
                    this.first,
                    this.seriesId,
                    this.season,
                    this.repository,
                    this.paged
                )
            ) as Result<*>?
        flowCollector.emit(
            if (retryDefault != null && retryDefault.status === Status.SUCCESS && retryDefault.data != null) {
                // Only the entity's videos list is emitted, without the season id, number or
                // title.
                Result(Status.SUCCESS, (retryDefault.data as IviSeriesEntity).videos, null)
            } else {
                // A null result or a missing error makes !! throw NullPointerException here.
                ResultFactory.error(retryDefault!!.error!!)
            }
        )
    }
}
