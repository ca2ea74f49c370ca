/*
 * Fetches positions for a list of ids through the repository under the default retry policy and
 * emits one Result per call into the collector. On success the videos become a map keyed by id
 * string. On failure an error Result carries the call's error.
 */
package app.vod.ivi

import kotlin.coroutines.Continuation
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.ivi.dto.IviHistoryItem
import tv.evrodor.kartinatv.vod.ivi.dto.IviProgressEntity

class ProgressMapLambda(
    val it: Any?,
    val ids: List<Any?>,
    val repository: IviRepository
) : suspend (FlowCollector<Any?>) -> Unit {
    /** As the Java callers build it: (it, ids, continuation, repository). */
    constructor(it: Any?, ids: List<Any?>, completion: Continuation<*>?, repository: IviRepository) : this(it, ids, repository)

    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val result = RetryHelper.retryDefault {
            repository.apiService.fetchByList(ids)
        }
        if (result != null && result.status == Status.SUCCESS && result.data != null) {
            // For example, id 7 at position 120 and id 9 with no position give {"7"=120, "9"=0}.
            // If an id repeats, associate keeps the later position.
            val entity = result.data!! as IviProgressEntity
            // Video id -> watched position, missing positions count as 0
            collector.emit(Result(Status.SUCCESS, (entity.videos as List<IviHistoryItem>).associate { item ->
                item.id.toString() to (item.position ?: 0L)
            }, null))
        } else {
            collector.emit(ResultFactory.error<Any?>(result!!.error!!))
        }
    }
}
