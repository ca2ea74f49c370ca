package app.vod.coroutine

import kotlin.coroutines.Continuation
import app.error.StringFormatter
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import app.suspend.delegates.FlowCollector

internal suspend fun FlowCollector<Result<Any?>>.`collectBlock`(
    key: String,
    helper: VodBlockLoader
) {
    val result = RetryHelper.retryDefault {
        helper.iviBlockRepository.fetchBatch()
    }
    // Success with data emits once and returns; anything else falls through.
    if (result != null && result.status == Status2.SUCCESS) {
        val data = result.data
        if (data != null) {
            emit(Result(Status2.SUCCESS, data, null))
            return
        }
    }
    // Requires a non-null result carrying a non-null error.
    val error = result!!.error!!
    emit(ResultFactory.error<Any?>(error))
}

/**
 * The flow builder of the home blocks' load (HomeViewModel builds it as (it, continuation,
 * loader)): emits the loaded blocks or the error.
 */
class BlockCollectSuspend(
    private val it: Any?,
    completion: Continuation<*>?,
    private val helper: VodBlockLoader
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.collectBlock("", helper)
}
