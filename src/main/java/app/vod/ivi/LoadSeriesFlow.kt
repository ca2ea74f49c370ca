/*
 * Runs two steps in one flow. A message is fetched with retries, then LoadStreamInfo uses it, also
 * retried, to request stream info. The flow emits one Result holding the films entity's result
 * field or an error.
 */
package app.vod.ivi

import app.net.retry.RetryHelper
import app.params.SessionParams
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadSeriesFlow(
    private val repo: IviRepository,
    private val params: SessionParams
) {
    suspend operator fun invoke(): Flow<Result<Any?>> = flow {
        val resp = RetryHelper.retryDefault { repo.apiService.fetchMessage() }
        // A failed or empty first step emits its error and ends the flow, so LoadStreamInfo never
        // runs.
        val fetched = if (!RetryHelper.isSuccess(resp) || resp.data == null) {
            emit(ResultFactory.error(resp.error!!))
            return@flow
        } else {
            resp.data
        }
        val responseMsg = RetryHelper.retryDefault {
            LoadStreamInfo(fetched, repo, params).invoke()
        }
        when {
            // Only the entity's result field is forwarded.
            responseMsg?.status == Status.SUCCESS && responseMsg.data != null -> emit(Result(Status.SUCCESS, responseMsg.data.result, null))
            else -> emit(ResultFactory.error(responseMsg.error!!))
        }
    }
}
