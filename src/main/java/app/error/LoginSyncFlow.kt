/*
 * Runs the login request through RetryHelper.retryDefault and emits one Result to the collector.
 * That Result is either a success carrying non-null data or an error built from the retry result's
 * error.
 */
package app.error

import api.client.StreamApiClient
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.FlowCollector

class LoginSyncFlow(
    private val tag: Any?,
    private val api: StreamApiClient,
    private val username: String,
    private val password: String,
    private val epgCache: Long,
    private val deviceId: String
) : suspend (FlowCollector<Result<Any?>?>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Result<Any?>?>) {
        val call = LoginRequestSuspend(tag, api, username, password, epgCache, deviceId)
        val retryResult = RetryHelper.retryDefault(call)

        // Emit the data on success, otherwise the (non-null) error.
        if (retryResult.status === Status.SUCCESS) {
            val data = retryResult.data
            if (data != null) {
                collector.emit(Result(Status.SUCCESS, data, null))
                return
            }
        }
        // Reached both on failure and on a success whose data is null; the !! throws
        // NullPointerException instead of emitting if the retry result carries no error.
        collector.emit(ResultFactory.error(retryResult.error!!))
    }
}
