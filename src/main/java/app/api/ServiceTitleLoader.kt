package app.api

import app.api.VodRepository as ObretroRepository
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2 as Status
import kotlinx.coroutines.flow.FlowCollector

class ServiceTitleLoader(
    val id: String,
    val repository: ObretroRepository,
    private val title: String,
) {

    /**
     * Searches by title with default retries and emits only the found item's own title, or the
     * fetch error.
     */
    suspend operator fun invoke(emitter: FlowCollector<Result<String>>) {
        val result = RetryHelper.retryDefault {
            repository.fetchSingleSearchItem(title)
        }
        if (result.status != Status.SUCCESS || result.data == null) {
            emitter.emit(ResultFactory.error(result.error!!))
        } else {
            val streamEntity = result.data!!
            emitter.emit(ResultFactory.success(streamEntity.data.title))
        }
    }
}
