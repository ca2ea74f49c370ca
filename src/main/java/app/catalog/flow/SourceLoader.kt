/*
 * Fetches through SourceFetcher with retries and emits one Result. When data is present it is
 * re-wrapped as a success with a null error; otherwise the fetched Result's error is emitted.
 */
package app.catalog.flow

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2 as Status
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<*>>.SourceLoader(request: Any?, tag: String, repository: ApiSource) {
    val result: Result<*>? = RetryHelper.retryDefault { SourceFetcher(request, tag, repository) }

    if (result != null && result.status == Status.SUCCESS) {
        val data: Any? = result.data
        if (data != null) {
            emit(Result(Status.SUCCESS, data, null))
            return
        }
    }
    emit(ResultFactory.error<Any?>(result!!.error!!))
}
