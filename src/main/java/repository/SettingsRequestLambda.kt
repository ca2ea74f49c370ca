package repository

import app.coroutines.AccountRepository
import app.net.retry.RetryHelper
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.account.dto.Account
import tv.evrodor.kartinatv.account.dto.settings.Settings

/**
 * AccountViewModel.loadSettings' load (flow(this), errors tagged "getSettings"): the server settings
 * with the default retries; on success they are saved into the stored account and emitted, else
 * the error is (the same steps as saveAndSync after its update).
 */
class SettingsRequestLambda(
    @Suppress("UNUSED_PARAMETER") receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val repository: AccountRepository,
    private val account: Account,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val res = RetryHelper.retryDefault { repository.accountApi.fetchAll() }
        if (res.status == Status2.SUCCESS && res.data != null) {
            val data = res.data as Settings
            repository.saveAccountSettings(data, account)
            collector.emit(ResultFactory.success(data))
        } else {
            collector.emit(ResultFactory.error<Settings>(res.error))
        }
    }
}
