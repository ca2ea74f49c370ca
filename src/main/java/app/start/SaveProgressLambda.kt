package app.start

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2 as Status
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one map from collector, which must be a String, to the fetched time in whole seconds, or
 * the fetch's error.
 */
suspend inline fun FlowCollector<Result<Any>>.saveProgress(
    value: Any,
    collector: Any?,
    timestamp: List<Any?>,
    lambda: Any?,
    elem: StartRepository,
    str: String
) {
    val result = RetryHelper.retryDefault {
        ProfileCacheFetcher(
            null,
            value,
            lambda,
            elem,
            str
        )
    } as Result<Any>
    if (result.status === Status.SUCCESS && result.data != null) {
        // Division truncates, so 90500 ms becomes 90.
        val time = (result.data as Number).toLong()
        timestamp.indexOf(collector)
        // milliseconds to seconds
        this.emit(Result(Status.SUCCESS, mapOf(collector as String to time / 1000), null))
        return
    }
    this.emit(ResultFactory.error(result.error!!))
    return@saveProgress Unit
}
