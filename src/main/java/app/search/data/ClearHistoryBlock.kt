package app.search.data

import app.catalog.flow.ApiSource
import app.catalog.flow.clearSearchHistory
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector

/**
 * The clear-history click's flow body (app/common/EpoxyClickHandler, in the form it builds it:
 * receiver, completion, repository): deletes the search history (TvApi.clearSearchHistory) with
 * the default retries and emits the success, or the error, as the catalog's search flows do.
 */
class ClearHistoryBlock(
    @Suppress("UNUSED_PARAMETER") receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val repository: SearchRepository,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val result = RetryHelper.retryDefault { (repository as ApiSource).api.clearSearchHistory() }
        if (result.status == Status2.SUCCESS) {
            collector.emit(Result(Status2.SUCCESS, result.data, null))
        } else {
            collector.emit(ResultFactory.error<Any?>(result.error!!))
        }
    }
}
