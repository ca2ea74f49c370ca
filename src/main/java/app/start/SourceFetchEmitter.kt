package app.start

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2 as Status
import app.util.wrap
import kotlinx.coroutines.flow.FlowCollector

class SourceFetchEmitter(
    private val argument: Any?,
    private val source: StartRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any>>) {
        val result: Result<*> = RetryHelper.retryDefault(FetchListLambda(argument, null, source))
        if (result.status == Status.SUCCESS) {
            val data = result.data
            if (data != null) {
                collector.emit(data.wrap(result.status, data, null))
                return
            }
        }
        // Reached on failure and also on a success whose data is null; both cases emit an error
        // built from result.error.
        collector.emit(ResultFactory.error<Any?>(result.error!!))
    }
}
