package app.channels

import app.error.StringFormatter
import app.net.retry.RetryHelper
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector

suspend fun pageResultCoroutine(page: Int, size: Int, id: Any?, repository: ChannelRepository, refresh: Boolean, collector: FlowCollector<Any?>) {
    val first = RetryHelper.retryDefault {
        fetchPageCoroutine(page, size, id, repository, refresh)
    }

    if (first?.status == Status2.SUCCESS && first.data != null) {
        val data = first.data
        // The page data is passed both as the first argument and as the result payload.
        val res = StringFormatter.buildResult(data, Status2.SUCCESS, data, null)
        collector.emit(res)
        return
    }

    collector.emit(ResultFactory.error<List<Any?>>(first.error!!))
}
