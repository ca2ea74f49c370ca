/*
 * Fetches positions for a single history entry, sent as a one-element list under the default retry
 * policy. It then emits a map from each returned video's id, as a string, to its position.
 */
package app.vod.ivi

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.ivi.dto.IviHistoryItem
import tv.evrodor.kartinatv.vod.ivi.dto.IviProgressEntity

class HistoryMapLambda(
    val it: Any?,
    val historyEntry: String,
    val repository: IviRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        val result: Result<*> = RetryHelper.retryDefault {
            repository.apiService.fetchByList(listOf(historyEntry))
        }
        // A null, failed or data-less result falls through to the error branch, which forwards the
        // retried call's error.
        if (result != null && result.status == Status.SUCCESS && result.data != null) {
            val entity = result.data!! as IviProgressEntity
            // Video id -> watched position, missing positions count as 0
            collector.emit(Result(Status.SUCCESS, (entity.videos as List<IviHistoryItem>).associate { item ->
                item.id.toString() to (item.position ?: 0L)
            }, null))
        } else {
            collector.emit(ResultFactory.error(result!!.error!!))
        }
    }
}
