package app.vod.ivi

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2 as Status
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.ivi.dto.IviHistoryItem
import tv.evrodor.kartinatv.vod.ivi.dto.IviProgressEntity

class ProgressMapLambda(
    val it: Any?,
    val ids: List<Any?>,
    val repository: IviRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        val result: Result<*> = RetryHelper.retryDefault {
            // All ids go out in one call, with no splitting or deduplication here.
            repository.apiService.fetchByList(ids as List<String>)
        }
        if (result != null && result.status == Status.SUCCESS && result.data != null) {
            // Keys are id strings; a repeated id keeps the last position, since associate
            // overwrites earlier pairs.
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
