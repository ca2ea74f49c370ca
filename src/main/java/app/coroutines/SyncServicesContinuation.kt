/*
 * Fetches the list of video services with retries. For each service whose id matches one of three
 * known ids, it saves that service's session, user id or API key, then emits the whole list as a
 * success. Services with other ids are skipped, and a failed fetch emits its error and saves
 * nothing.
 */
package app.coroutines

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import app.session.saveApiKey
import app.session.saveObretroSession
import app.session.saveTntUserId
import app.suspend.delegates.FlowCollector
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.base.dto.VodService
import kotlin.coroutines.coroutineContext

suspend fun FlowCollector<Result<Any?>>.syncServices(
    id: String,
    repository: AccountRepository
) {
    val res = RetryHelper.retryDefault { repository.vodApi.fetchTopics() }
    if (res?.status == Status2.SUCCESS && res.data != null) {
        val data = res.data as List<VodService>
        for (service in data) {
            when (service.id) {
                "megogonet" -> {
                    // The save runs in the collector's current coroutine context, so no dispatcher
                    // switch happens around it.
                    withContext(coroutineContext) {
                        saveObretroSession(service)
                    }
                }
                "premierone" -> {
                    withContext(coroutineContext) {
                        saveTntUserId(service)
                    }
                }
                "startru" -> {
                    // A null API key is saved as an empty token instead of skipping the save.
                    val token = service.access.apiKey ?: ""
                    withContext(coroutineContext) {
                        saveApiKey(token)
                    }
                }
            }
        }
        emit(ResultFactory.success(data))
    } else {
        emit(ResultFactory.error(res!!.error))
    }
}
