package app.ivi.repository

import app.params.SessionParams
import app.vod.ivi.IviRepository
import app.vod.ivi.LoadSeriesFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The Ivi stream request of IviPlayerPresenter.loadStreamUrl, with the argument order of its Java
 * lambda (completion, repository, request): app.vod.ivi's LoadSeriesFlow, which fetches the session
 * message, posts the signed stream request for the content id (request.key; request.enabled: a
 * trailer) with the default retries and emits the film result or the error.
 */
class IviUrlFlowBody(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val repository: IviRepository,
    private val request: SessionParams,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(LoadSeriesFlow(repository, request).invoke())
    }
}
