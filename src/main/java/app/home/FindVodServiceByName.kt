package app.home

import api.models.Error
import app.net.retry.RetryHelper
import app.vod.ivi.isSuccess
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import app.session.TntUserIdSaver
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import torrovo.repository.TorrovoRepository
import tv.evrodor.kartinatv.base.dto.VodService

suspend fun FlowCollector<Result<*>>.FindVodServiceByName(name: String, vodApi: TorrovoRepository, premierKey: String) {
    RetryHelper.retryDefault { vodApi.fetchTopics() }
        .let { r ->
            val service = (r.data as List<VodService>?)?.firstOrNull { svc -> svc.id == name }
            // A failed fetch emits r.error; a missing topic, which has none, emits the default
            // error (404, "Service not available").
            if (!RetryHelper.isSuccess(r) || service == null) {
                ResultFactory.error<Any?>(r.error ?: Error())
            } else {
                RetryHelper.retryDefault {
                    // The "premierone" key needs an extra step before the service is returned
                    if (premierKey == "premierone") {
                        // Runs in the caller's own coroutine context, so this step finishes before
                        // the service is returned.
                        withContext(currentCoroutineContext()) { TntUserIdSaver(service) }
                    }
                    // This inner step only yields SUCCESS, unless the step above throws.
                    Result(Status2.SUCCESS, service, null)
                }.let { inner -> if (inner.status == Status2.SUCCESS && inner.data != null) Result(Status2.SUCCESS, inner.data, null) else ResultFactory.error<Any?>(inner.error!!) }
            }
        }
        .also { emit(it) }
}
