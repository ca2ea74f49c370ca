/*
 * Emits one Result per collection: the history item from the progress entity under historyKey
 * whose compilation equals key, or else the fetch's error.
 */
package app.vod.ivi

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.flow
import tv.evrodor.kartinatv.vod.ivi.dto.IviCompilationHistoryItem
import tv.evrodor.kartinatv.vod.ivi.dto.IviCompilationProgressEntity

class CompilationHistoryCoroutine(
    private val source: IviRepository,
    private val key: String,
    private val historyKey: String,
) {

    operator fun invoke() = flow<Any?> {
        val result: Result<*> = RetryHelper.retryDefault {
            source.apiService.fetchByKey(historyKey)
        }
        emit(
            if (result.status == Status.SUCCESS && result.data != null) {
                // A key with no match yields a default item, not an error, so SUCCESS only means
                // the fetch worked.
                val byHistoryKey = ((result.data as IviCompilationProgressEntity).videos as List<IviCompilationHistoryItem>).find { it.compilation == key } ?: IviCompilationHistoryItem(null, null, 3)
                Result(Status.SUCCESS, byHistoryKey, null)
            } else ResultFactory.error(result.error!!)
        )
    }
}
