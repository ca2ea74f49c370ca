/*
 * Fetches the full settings with retries, stores them for the given account and emits them as a
 * success. When the status is not SUCCESS or the data is null, it emits the fetch's error and
 * saves nothing. Unlike saveAndSync, no repository sync runs before saving.
 */
package app.coroutines

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import app.suspend.delegates.FlowCollector
import tv.evrodor.kartinatv.account.dto.Account
import tv.evrodor.kartinatv.account.dto.settings.Settings

suspend fun FlowCollector<Result<Any?>>.saveSettings(
    returnUrl: String,
    repository: AccountRepository,
    account: Account
) {
    val res = RetryHelper.retryDefault { repository.accountApi.fetchAll() }
    if (res?.status == Status2.SUCCESS && res.data != null) {
        val obj = res.data as Settings
        repository.saveAccountSettings(obj, account)
        emit(Result(Status2.SUCCESS, obj, null))
    } else {
        emit(ResultFactory.error(res!!.error))
    }
}
