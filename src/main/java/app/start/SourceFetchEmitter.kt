package app.start

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2 as Status
import kotlinx.coroutines.flow.FlowCollector

class SourceFetchEmitter(
    private val argument: Any?,
    private val source: StartRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any>>) {
        val result: Result<*> = RetryHelper.retryDefault { fetchList(argument, source) } as Result<*>
        if (result.status == Status.SUCCESS) {
            val data = result.data
            if (data != null) {
                collector.emit(Result(result.status, data, null))
                return
            }
        }
        // Reached on failure and also on a success whose data is null; both cases emit an error
        // built from result.error.
        collector.emit(ResultFactory.error<Any?>(result.error!!))
    }
}
