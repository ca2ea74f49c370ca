/*
 * Requests one page of items from the account API with retries. When the page arrives with data,
 * it emits a success carrying the caller's id rather than the page; otherwise it emits the fetch's
 * error.
 */
package app.coroutines

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import app.suspend.delegates.FlowCollector
import tv.evrodor.kartinatv.menu.settings.dto.ResponseMessage

suspend fun FlowCollector<Result<Any?>>.sendMessage(
    str: String,
    id: Int,
    repository: AccountRepository,
    page: Int,
    pageSize: Int
) {
    val res = RetryHelper.retryDefault {
        repository.accountApi.fetchItemsByIds(page, pageSize)
    }
    if (res?.status == Status2.SUCCESS && res.data != null) {
        val obj = res.data as ResponseMessage
        emit(Result(Status2.SUCCESS, id, null))
    } else {
        emit(ResultFactory.error(res!!.error))
    }
}
