/*
 * Fetches one record by id with retries and emits its data unchanged as a success, or emits the
 * fetch's error when the status is not SUCCESS or the data is null.
 */
package app.coroutines

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import app.suspend.delegates.FlowCollector

suspend fun FlowCollector<Result<Any?>>.syncResult(
    str: String,
    repository: AccountRepository,
    id: Int
) {
    val res = RetryHelper.retryDefault { repository.accountApi.fetchById(id) }
    if (res?.status == Status2.SUCCESS && res.data != null) {
        val b = res.data
        emit(Result(Status2.SUCCESS, b, null))
    } else {
        emit(ResultFactory.error(res!!.error))
    }
}
