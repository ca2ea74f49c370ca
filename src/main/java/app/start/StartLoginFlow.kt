/*
 * Fetches a StartLogin through ProfileRemoteFetcher with default retries, then emits one Result to
 * the collector. On a success with non-null data, the login goes to StartLoginSaver first. Only
 * after that call returns is the success emitted. A failure, or a success with null data, emits an
 * error holding the response's error.
 */
package app.start

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import app.session.StartLoginSaver
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import tv.evrodor.kartinatv.vod.start.dto.StartLogin

internal class StartLoginFlow(
    private val input: StartActionInput,
    private val profileId: String,
    private val deps: StartRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<StartLogin>>) {
        val response = RetryHelper.retryDefault {
            ProfileRemoteFetcher(input, profileId, deps).invoke()
        }
        if (response.status == Status2.SUCCESS && response.data != null) {
            // withContext with the current context runs the save on the same dispatcher and
            // suspends until it finishes, so the emit below always follows the save.
            withContext(coroutineContext) {
                StartLoginSaver(response.data).invoke()
            }
            collector.emit(ResultFactory.success(response.data))
        } else {
            collector.emit(ResultFactory.error<StartLogin>(response.error))
        }
    }
}
