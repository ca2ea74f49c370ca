package app.home

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The title info's flow body as RenrovelDetailsViewModel.loadVodInfo builds it for CombinedFlow
 * (`new ResolveQueryWithFallback(null, url, null, repository)`: completion, key, collector,
 * repository): the ResolveQueryWithFallback extension for the key, which is also its source.
 */
class ResolveQueryWithFallback(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") collector: Any?,
    private val repository: HomeRepository,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<Result<*>>) =
        flowCollector.ResolveQueryWithFallback(key, key, repository)
}
