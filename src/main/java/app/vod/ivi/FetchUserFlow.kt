/*
 * Wraps one FetchUserSession call, run through RetryHelper.retryDefault, in a cold Flow that emits
 * a single Result: success carrying the returned data, or an error built from the result's error.
 */
package app.vod.ivi

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchUserFlow(
    private val userId: String,
    private val repo: IviRepository,
    private val sessionKey: String,
    private val sessionValue: String,
    private val startMs: Long,
    private val endMs: Long
) {
    suspend operator fun invoke(): Flow<Result<Unit>> = flow {
        // The FetchUserSession is built inside the lambda, so each call of the lambda reads
        // storage again.
        val r = RetryHelper.retryDefault { FetchUserSession(userId, repo, sessionKey, sessionValue, startMs, endMs).invoke() }
        when {
            // Success needs both SUCCESS status and non-null data; a SUCCESS with null data takes
            // the error branch.
            r?.status == Status.SUCCESS && r.data != null -> emit(Result(Status.SUCCESS, r.data, null))
            else -> emit(ResultFactory.error(r.error!!))
        }
    }
}
