/*
 * Loads the start profile string via fetchStartProfileFromCache with default retries and emits one
 * Result<String?> to the collector. A success with non-null data is rebuilt as a success with a
 * null error. Otherwise the response's error is wrapped by ResultFactory.error.
 */
package app.start

import app.start.ResultBuilder as StringFormatter

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector

internal class StartProfileFetcher(
    private val input: StartActionInput,
    private val profileId: String,
    private val deps: StartRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<String?>>) {
        val response = RetryHelper.retryDefault {
            // The lookup runs inside the retry block, so each attempt reads again.
            fetchStartProfileFromCache(input, profileId, deps)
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
            collector.emit(ResultFactory.error<String?>(response.error))
        }
    }
}
