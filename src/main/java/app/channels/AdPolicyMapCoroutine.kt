/*
 * Loads the ad policy through policyFetchCoroutine inside RetryHelper.retryDefault, then emits
 * either a success Result holding only the policy's channels or an error Result carrying the fetch
 * error.
 */
package app.channels

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.ad.dto.AdPolicy

suspend fun adPolicyMapCoroutine(chId: Any?, repository: ChannelRepository, collector: FlowCollector<Any?>) {
    val first = RetryHelper.retryDefault {
        policyFetchCoroutine(chId, repository)
    }

    val castedFirst = first as Result<AdPolicy>

    // Success needs both a SUCCESS status and non-null data; any other outcome falls through to
    // the error emit.
    if (castedFirst?.status == Status2.SUCCESS && castedFirst.data != null) {
        val result = castedFirst.data!!
        val channels = result.channels
        val res = Result(Status2.SUCCESS, channels, null)
        collector.emit(res)
        return
    }

    collector.emit(ResultFactory.error<AdPolicy>(castedFirst.error!!))
}
