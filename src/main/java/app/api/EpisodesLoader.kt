package app.api

import app.api.VodRepository as ObretroRepository
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2 as Status
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode

class EpisodesLoader(
    val id: String,
    val repository: ObretroRepository,
    val dataId: Int,
) {

    /**
     * Fetches episodes for dataId with default retries and emits one result: the episode list or
     * the fetch error.
     */
    suspend operator fun invoke(emitter: FlowCollector<Result<MutableList<ObretroEpisode>>>) {
        val result = RetryHelper.retryDefault {
            repository.fetchEpisodes(dataId)
        }
        if (result.status != Status.SUCCESS || result.data == null) {
            emitter.emit(ResultFactory.error(result.error!!))
        } else {
            emitter.emit(ResultFactory.success(result.data!!.episodeList))
        }
    }
}
