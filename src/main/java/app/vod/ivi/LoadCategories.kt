/*
 * Exposes the category list as a Flow: a LoadCategoryName fetch runs through
 * RetryHelper.retryDefault, and success maps to the entity's categories, otherwise to an error.
 * The class is also a suspend function of FlowCollector, so it can be passed where such a block is
 * expected; in that form it re-emits everything from the Flow.
 */
package app.vod.ivi

import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadCategories(private val key: Any?, private val repo: IviRepository) : suspend (FlowCollector<Any?>) -> Unit {
    /** As the Java callers build it: (key, continuation, repository). */
    constructor(key: Any?, completion: Continuation<*>?, repo: IviRepository) : this(key, repo)

    /**
     * emitAll collects the inner flow into the given collector in the calling coroutine.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(invoke())

    suspend operator fun invoke(): Flow<Result<List<*>>> = flow {
        val r = RetryHelper.retryDefault { LoadCategoryName(key, repo).invoke() }
        when {
            // Only the entity's categories list is forwarded.
            r?.status == Status.SUCCESS && r.data != null -> emit(Result(Status.SUCCESS, r.data.categories, null))
            else -> emit(ResultFactory.error(r.error!!))
        }
    }
}
