/*
 * Fetches a stored number for one content id through ProfileCacheFetcher, retried by
 * RetryHelper.retryDefault. It emits that number as a one-entry map from the collector key to
 * seconds, or an error Result when the fetch fails or yields null. SaveProgressLambda stores the
 * same arguments and replays them into this body on each invoke.
 */
package app.start

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Result<Any>>.saveProgress(
    value: Any,
    collector: Any?,
    timestamp: List<Any?>,
    lambda: Any?,
    elem: StartRepository,
    str: String
) {
    val result = RetryHelper.retryDefault {
        // value must be a String, or the cast throws inside the retried block.
        ProfileCacheFetcher(
            null,
            str,
            elem,
            value as String
        ).invoke()
    } as Result<Any>
    if (result.status === Status.SUCCESS && result.data != null) {
        // The data must be a Number. The integer division below drops the remainder, so 90500 ms
        // becomes 90 under the collector key, which must be a String.
        val time = (result.data as Number).toLong()
        timestamp.indexOf(collector)
        // milliseconds to seconds
        this.emit(Result(Status.SUCCESS, mapOf(collector as String to time / 1000), null))
        return
    }
    this.emit(ResultFactory.error(result.error!!))
    return@saveProgress Unit
}

/**
 * The flow body that StartRepository.loadContentHistory runs for one content id (value): the
 * saveProgress emission above, built with the arguments its Java caller (ContentHistoryFlow) passes.
 */
internal class SaveProgressLambda(
    private val value: Any,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val collector: Any?,
    private val timestamp: List<Any?>,
    private val lambda: Any?,
    private val elem: StartRepository,
    private val str: String,
) : suspend (FlowCollector<Result<Any>>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Result<Any>>) {
        flow.saveProgress(value, collector, timestamp, lambda, elem, str)
    }
}
