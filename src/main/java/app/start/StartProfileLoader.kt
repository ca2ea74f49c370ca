package app.start

import app.start.ResultBuilder as StringFormatter

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector

internal class StartProfileLoader(
    private val input: StartActionInput,
    private val profileId: String,
    private val deps: StartRepository
) {
    /**
     * Emits one Result per call. A successful fetch that returns null data is reported as an
     * error.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        val response = RetryHelper.retryDefault {
            // A new ProfileByIdFetcher is built for each attempt inside the retry block.
            ProfileByIdFetcher(input, profileId, deps).invoke()
        }
        if (response.status == Status2.SUCCESS && response.data != null) {
            collector.emit(
                StringFormatter.build(
                    status = Status2.SUCCESS,
                    data = response.data,
                    error = null
                )
            )
        } else {
            collector.emit(ResultFactory.error<Any?>(response.error))
        }
    }
}
