/*
 * Calls the data source action for the start profile id through RetryHelper.retryDefault, then
 * emits one Result. On success with non-null data, that Result is built by StringFormatter.create
 * from the data; otherwise it is an error Result carrying the failed result's error.
 */
package app.start

import app.error.StringFormatter
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Result<Any>>.emitFirstResult(value: Any?, collector: StartRepository) {
    val result = RetryHelper.retryDefault { fetchToken(value, collector) } as Result<Any>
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
    return@emitFirstResult Unit
}
