package app.api

import api.models.Error
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import app.session.ObretroSessionSaver
import app.suspend.delegates.FlowCollector
import torrovo.repository.TorrovoRepository
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.base.dto.VodService
import app.api.topics.find

/**
 * Finds the topic whose id matches, attaches its VOD credentials, saves a Obretro session, and
 * emits exactly one result.
 */
class VodServiceResolver(
    val id: String,
    val repository: TorrovoRepository,
) : suspend (FlowCollector<Any?>) -> Unit {
    /** The load as VodRepository.mggEntryFlow builds it: the id, a null continuation, the repository. */
    constructor(
        id: String,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        repository: TorrovoRepository,
    ) : this(id, repository)

    @JvmName("emitTo")
    suspend operator fun invoke(emitter: FlowCollector<Result<VodService>>) {
        val listResponse = RetryHelper.retryDefault { repository.fetchTopics() }
        val service = listResponse.data?.find { it.id == id }
        // A failed topic fetch and a missing topic both end here with one error emit, before any
        // code is requested; a missing topic has no error of its own and gets the default one.
        if (!RetryHelper.isSuccess(listResponse) || service == null) {
            return emitter.emit(ResultFactory.error(listResponse.error ?: Error()))
        }

        // Each retry attempt requests the service code again, and the retry helper judges the
        // Result built inside.
        val response = RetryHelper.retryDefault {
            val codeResponse = repository.getServiceCode(service)
            if (!RetryHelper.isSuccess(codeResponse)) {
                ResultFactory.error<VodService>(codeResponse.error)
            } else {
                val params = codeResponse.data
                if (params != null) {
                    // This changes the service object taken from the fetched topic list, so that
                    // list entry also holds the new credentials.
                    service.apply {
                        vodKey = params.vodKey
                        vod_login = params.vod_login
                        vod_token = params.vod_token
                    }
                    ResultFactory.success(service)
                } else ResultFactory.error<VodService>(null)
            }
        }
        if (response.status != Status.SUCCESS || response.data == null) {
            emitter.emit(ResultFactory.error(response.error!!))
        } else {
            // The session is saved before success is emitted, so collectors see success only after
            // saving finishes.
            withContext(coroutineContext) {
                ObretroSessionSaver(response.data!!)()
            }
            emitter.emit(ResultFactory.success(response.data!!))
        }
    }

    /** The load as CombinedFlow runs it (a suspend FlowCollector lambda). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) = invoke(collector as FlowCollector<Result<VodService>>)
}
