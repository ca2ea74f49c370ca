package app.channels

import app.error.StringFormatter
import app.net.retry.RetryHelper
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.tv.dto.TVEntity

suspend fun pageResultMapCoroutine(index: Int, identifier: Any?, repo: ChannelRepository, collector: FlowCollector<Any?>) {
    val result = RetryHelper.retryDefault {
        // The item is cast to Result so that its status, data and error can be checked below.
        fetchItemCoroutine(index, identifier, repo) as app.result.Result<*>
    }

    if (result?.status == Status2.SUCCESS && result.data != null) {
        val data = result.data
        val res = StringFormatter.buildResult(data, Status2.SUCCESS, data, null)
        collector.emit(res)
        return
    }

    collector.emit(ResultFactory.error<TVEntity>(result.error!!))
}
