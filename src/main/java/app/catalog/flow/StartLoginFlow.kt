package app.catalog.flow

import app.result.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import tv.evrodor.kartinatv.base.dto.VodService

/**
 * The start service's login as app.vod.login.LoginViewModel builds it for CombinedFlow
 * (`new StartLoginFlow(null, null, vodService, api, vodService)`): LoginFlow's body, which
 * fetches the token, stores the StartLogin and emits the service's id, with these arguments.
 */
class StartLoginFlow(
    private val source: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val vodMenuItem: VodService,
    private val repository: ApiSource,
    private val vodService: VodService,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) =
        // The source is not sent; Java hands in null, which LoginFlow's `as String` cannot take.
        collector.LoginFlow(source ?: "", vodMenuItem, repository, vodService)
}
