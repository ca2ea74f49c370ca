/*
 * Fetches a single search item by title and emits only its title once to a flow collector, as
 * either a success or an error result. The lookup runs under RetryHelper's default retry. The
 * secondary constructor accepts a nullable id and an unused continuation, and a null id becomes an
 * empty string.
 */
package app.api

import app.api.VodRepository as ObretroRepository
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import app.suspend.delegates.FlowCollector

class ServiceTitleLoader(
    val id: String,
    val repository: ObretroRepository,
    private val title: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    /** The load as ObretroPlaybackPresenter builds it: no id, the title, a null continuation. */
    constructor(
        id: String?,
        title: String,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        repository: ObretroRepository,
    ) : this(id.orEmpty(), repository, title)

    @JvmName("emitTo")
    suspend operator fun invoke(emitter: FlowCollector<Result<String>>) {
        val result = RetryHelper.retryDefault {
            repository.fetchSingleSearchItem(title)
        }
        // Success with null data is treated like failure, and the !! requires an error to be
        // present in that case.
        if (result.status != Status.SUCCESS || result.data == null) {
            emitter.emit(ResultFactory.error(result.error!!))
        } else {
            val streamEntity = result.data!!
            emitter.emit(ResultFactory.success(streamEntity.data.title))
        }
    }

    /** The load as CombinedFlow runs it (a suspend FlowCollector lambda). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) = invoke(collector as FlowCollector<Result<String>>)
}
