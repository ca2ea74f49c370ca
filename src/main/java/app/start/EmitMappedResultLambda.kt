/*
 * Fetches the data source's default set through RetryHelper.retryDefault, ignoring value. It emits
 * either StringFormatter.create built from non-null successful data, or an error Result carrying
 * the failure's error.
 */
package app.start

import app.error.StringFormatter
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Result<Any>>.emitMappedResult(value: Any?, collector: StartRepository) {
    val result = RetryHelper.retryDefault { fetchHistory(value, collector) } as Result<Any>
    if (result.status === Status.SUCCESS && result.data != null) {
        this.emit(
            StringFormatter.create(
                result.data,
                Status.SUCCESS,
                result.data,
                null
            )
        )
        return
    }
    this.emit(ResultFactory.error(result.error!!))
    return@emitMappedResult Unit
}
