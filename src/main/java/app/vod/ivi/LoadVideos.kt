/*
 * Sends a VOD request first, then loads the videos config and emits one Result with its videos
 * list or an error. Like LoadCategories, it doubles as a FlowCollector block whose invoke re-emits
 * the inner Flow.
 */
package app.vod.ivi

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.FlowCollector
import app.log2.Logger2
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadVideos(
    private val id: String,
    private val repo: IviRepository,
    private val flagOne: Boolean,
    private val flagTwo: Boolean
) : suspend (FlowCollector<Any?>) -> Unit {
    /** As the Java callers build it: (it, id, repository, flagOne, flagTwo). */
    constructor(it: Any?, id: String, repo: IviRepository, flagOne: Boolean, flagTwo: Boolean) : this(id, repo, flagOne, flagTwo)

    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(invoke())

    suspend operator fun invoke(): Flow<Result<Any?>> = flow {
        // A failed request is only logged; the videos are loaded either way.
        try {
            RetryHelper.retryDefault { SendVodRequest(id, repo, flagOne, flagTwo).invoke() }
        } catch (e: Exception) {
            // Only an Exception is caught, and its text goes to the debug log; a failed Result
            // returned without throwing is dropped as well.
            Logger2.logDebug(e.toString())
        }
        // The config load is retried separately, and its result alone decides what is emitted.
        val r = RetryHelper.retryDefault { LoadConfig(repo).invoke() }
        when {
            r?.status == Status.SUCCESS && r.data != null -> emit(Result(Status.SUCCESS, r.data.videos, null))
            else -> emit(ResultFactory.error(r.error!!))
        }
    }
}
