/*
 * Fetches favorites for a key with RetryHelper.retryDefault and emits one Result, formatted on
 * success.
 */
package app.home

import app.error.StringFormatter

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<*>>.PremierSourceLookup(source: Any, key: String, repository: HomeRepository) {
    // A success with null data still takes the error branch, where a null r.error makes !! throw.
    RetryHelper.retryDefault { RequestByKeySuspend(repository, key) as Result<*> }
        .let { r -> if (r.status == Status2.SUCCESS && r.data != null) StringFormatter.format(r.data, Status2.SUCCESS, r.data, null) as Result<*> else r.error.let { ResultFactory.error<Any?>(it!!) } }
        .also { emit(it) }
}
