package app.start

import api.models.Error
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import app.vod.ivi.isSuccess
import kotlinx.coroutines.flow.FlowCollector
import repository.TvRepository
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.vod.start.dto.StartLogin

/**
 * StartRepository.loadStartEntry's loader (the name StartRepository builds it under): the Start
 * service named by the promo type among the services (TvRepository.fetchTopics), logged in as
 * VodServiceLoader does (its API key stored, the linked profile fetched and its login stored, as
 * StartLoginFlow stores it); emits the service, or the error of the step that failed.
 */
class IviVodInfoCompanion(
    @Suppress("UNUSED_PARAMETER") input: Any?,
    private val promoType: String,
    private val configStore: TvRepository,
    private val repository: StartRepository,
) : suspend (FlowCollector<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: FlowCollector<*>) {
        val collector = p1 as FlowCollector<Result<*>>
        val topics = RetryHelper.retryDefault { configStore.fetchTopics() }
        val service = (topics.data as List<VodService>?)?.firstOrNull { it.id == promoType }
        if (!RetryHelper.isSuccess(topics) || service == null) {
            // A missing service has no error of its own and gets the default one.
            collector.emit(ResultFactory.error<Any?>(topics.error ?: Error()))
            return
        }
        val login = RetryHelper.retryDefault { VodServiceLoader(service, repository).invoke() } as Result<*>
        val data = login.data
        if (login.status == Status.SUCCESS && data != null) {
            if (data is StartLogin) StartLoginSaver(data).invoke()
            collector.emit(Result(Status.SUCCESS, service, null))
        } else {
            collector.emit(ResultFactory.error<Any?>(login.error!!))
        }
    }
}
