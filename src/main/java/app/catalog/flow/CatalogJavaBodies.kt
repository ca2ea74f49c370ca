package app.catalog.flow

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * The search history flow body in the form SearchViewModel (Java) builds it for its
 * "loadSearchHistory" pipeline (the request, the query as tag, the completion, the repository):
 * the SourceLoader flow step of SourceLoader.kt.
 */
class SourceLoader(
    private val request: Any?,
    private val tag: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val repository: ApiSource,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        collector.SourceLoader(request, tag, repository)
    }
}

/**
 * The query that SearchViewModel.search runs, kept in the account's search history
 * (TvApi.addSearchHistory: TvRepository.fetchContent) with the default retries, as the flow body
 * of its "addSearchHistory" pipeline.
 */
class HistoryKeeper(
    private val query: String,
    private val repository: ApiSource,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        collector.emit(app.net.retry.RetryHelper.retryDefault { repository.api.fetchContent(query) })
    }
}
