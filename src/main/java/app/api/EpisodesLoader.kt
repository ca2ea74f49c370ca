/*
 * Loads the episode list for dataId and emits it once to a flow collector, as either a success or
 * an error result. The fetch runs under RetryHelper's default retry. The secondary constructor
 * takes the argument order with a continuation, and it turns a null id into an empty string.
 */
package app.api

import app.api.VodRepository as ObretroRepository
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import app.suspend.delegates.FlowCollector
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode

class EpisodesLoader(
    val id: String,
    val repository: ObretroRepository,
    val dataId: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    /** The load as ObretroDetailsViewModel builds it: the season id, a null continuation, no id. */
    constructor(
        dataId: Int,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        id: String?,
        repository: ObretroRepository,
    ) : this(id.orEmpty(), repository, dataId)

    @JvmName("emitTo")
    suspend operator fun invoke(emitter: FlowCollector<Result<MutableList<ObretroEpisode>>>) {
        val result = RetryHelper.retryDefault {
            repository.fetchEpisodes(dataId)
        }
        // A non-success status, or a success with null data, emits one error result; result.error
        // must then be non-null or the !! throws.
        if (result.status != Status.SUCCESS || result.data == null) {
            emitter.emit(ResultFactory.error(result.error!!))
        } else {
            emitter.emit(ResultFactory.success(result.data!!.episodeList))
        }
    }

    /** The load as CombinedFlow runs it (a suspend FlowCollector lambda). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) = invoke(collector as FlowCollector<Result<MutableList<ObretroEpisode>>>)
}
