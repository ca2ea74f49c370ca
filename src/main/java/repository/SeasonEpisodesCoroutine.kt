package repository

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2 as Status
import app.vod.ivi.IviRepository
import app.vod.ivi.SeasonEpisodesLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeriesEntity

/**
 * The flow builder of IviDetailsViewModel.loadSeasonEpisodes, built as (it, vod id, continuation,
 * season, repository, fakeSeasons): one retried SeasonEpisodesLoader fetch (pages of 50 when the
 * title's seasons are fake), emitting the season's episodes (SeasonUpdater reads them as the
 * result's data) or the error.
 */
class SeasonEpisodesCoroutine(
    private val it: Any?,
    private val seriesId: String,
    completion: Continuation<*>?,
    private val season: IviSeason,
    private val repository: IviRepository,
    private val fakeSeasons: Boolean
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val result = RetryHelper.retryDefault(SeasonEpisodesLoader(it, season, fakeSeasons, repository, seriesId)) as Result<*>?
        collector.emit(
            if (result != null && result.status == Status.SUCCESS && result.data != null) {
                Result(Status.SUCCESS, (result.data as IviSeriesEntity).videos, null)
            } else {
                ResultFactory.error<Any?>(result!!.error!!)
            }
        )
    }
}
