package app.home

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonElement
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo

/**
 * The title info's flow body as RenrovelDetailsViewModel.loadVodInfo builds it for CombinedFlow
 * (`new ResolveQueryWithFallback(null, url, null, repository)`: completion, key, collector,
 * repository): the ResolveQueryWithFallback extension for the key, which is also its source. The
 * path's JSON (fetchByUrlB) is the title's info, read here with the client's Json, so a body that
 * doesn't read as one ends as the load's error.
 */
class ResolveQueryWithFallback(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") collector: Any?,
    private val repository: HomeRepository,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Result<*>>) =
        FlowCollector<Result<*>> { result ->
            val data = result.data
            flowCollector.emit(if (data !is JsonElement) result else
                Result(result.status, repository.remoteApi.json.decodeFromJsonElement(RenrovelVodInfo.Companion.serializer(), data), result.error))
        }.ResolveQueryWithFallback(key, key, repository)
}
