/*
 * Sends two values to the account API, then fetches the complete settings with retries and emits
 * one result: the fetched Settings on success, or that fetch's error otherwise.
 */
package app.coroutines

import app.api.LogForest as AnalyticsProvider
import app.net.retry.RetryHelper
import app.result.ResultFactory
import app.result.Status2
import app.suspend.delegates.FlowCollector
import app.result.Result
import tv.evrodor.kartinatv.account.dto.Account
import tv.evrodor.kartinatv.account.dto.settings.Settings

suspend fun FlowCollector<Result<Any?>>.saveAndSync(
    repository: AccountRepository,
    account: Account,
    field1: String,
    field2: String
) {
    // A failed update is only logged; the settings are reloaded either way.
    try {
        RetryHelper.retryDefault {
            repository.accountApi.fetchByTwoKeys(field1, field2)
        }
    } catch (e: Exception) {
        // Only the exception's string form is logged, and execution then carries on to the
        // settings fetch.
        AnalyticsProvider.platform.logDebug(e.toString())
    }

    val res = RetryHelper.retryDefault { repository.accountApi.fetchAll() }
    if (res?.status == Status2.SUCCESS && res.data != null) {
        val data = res.data as Settings
        // The repository is synced before the fetched settings are saved for the account, and
        // success is emitted only after both.
        repository.syncSettings()
        repository.saveAccountSettings(data, account)
        emit(ResultFactory.success(data))
    } else {
        emit(ResultFactory.error(res!!.error))
    }
}
