/*
 * Links a VOD service by fetching the linked profile with retries and saving the returned
 * StartLogin. It then emits success carrying the service id, or emits the fetched error when the
 * fetch fails.
 */
package app.catalog.flow

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2 as Status
import app.session.StartLoginSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.vod.start.dto.StartLogin

suspend fun FlowCollector<Result<*>>.LoginFlow(source: Any?, vodMenuItem: VodService, repository: ApiSource, vodService: VodService) {
    val rawLoginResult: Result<*>? = RetryHelper.retryDefault { ServiceTokenFetcher(source, repository, vodService) }

    // A null result, a non-success status or missing data all count as failure.
    if (rawLoginResult == null || rawLoginResult.status != Status.SUCCESS || rawLoginResult.data == null) {
        emit(ResultFactory.error<Any?>(rawLoginResult!!.error!!))
        return
    }
    val login: StartLogin = rawLoginResult.data!! as StartLogin
    // The login is stored before the service is reported as signed in
    withContext(currentCoroutineContext(), StartLoginSaver(login, null) as suspend CoroutineScope.() -> Any?)
    // The payload is the id of vodMenuItem, not the login itself.
    emit(ResultFactory.success(vodMenuItem.id))
}
