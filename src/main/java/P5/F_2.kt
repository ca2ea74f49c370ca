package P5

import app.net.retry.RetryHelper
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import kotlin.coroutines.Continuation

/**
 * A transformLatest block of the shrunk build (merged lambdas chosen by kind), as AccountViewModel
 * builds it: kind 3 turns each (stored account, logged in) value into the list of VOD services, the
 * topics that the server lists (TvRepository.fetchTopics with the default retries); a failed load
 * gives the empty list. A guess from the view model's use (findServiceByType reads VodServices).
 */
class F_2(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val target: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val viewModel = target as AccountViewModel
        val topics = RetryHelper.retryDefault { viewModel.repository.vodApi.fetchTopics() }
        val services = if (topics.status == Status2.SUCCESS) topics.data as? List<*> else null
        collector.emit(services ?: emptyList<Any>())
    }
}
