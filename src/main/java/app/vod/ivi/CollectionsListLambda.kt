/*
 * Loads the collections of one category, requested by the category's id under the default retry
 * policy, and emits a single Result into the collector. On success the Result holds the entity's
 * collections list. Otherwise it is an error Result built from the failed call's error.
 */
package app.vod.ivi

import kotlin.coroutines.Continuation
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory
import tv.evrodor.kartinatv.vod.ivi.dto.IviCollectionsEntity

class CollectionsListLambda(
    val it: Any?,
    val repository: IviRepository,
    val category: IviCategory
) : suspend (FlowCollector<Any?>) -> Unit {
    /** As the Java callers build it: (it, continuation, category, repository). */
    constructor(it: Any?, completion: Continuation<*>?, category: IviCategory, repository: IviRepository) : this(it, repository, category)

    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val result = RetryHelper.retryDefault {
            repository.apiService.fetchById(category.id)
        }
        if (result != null && result.status == Status.SUCCESS && result.data != null) {
            val entity = result.data!! as IviCollectionsEntity
            // The list is emitted as is, with no title filtering, unlike the category loader.
            collector.emit(Result(Status.SUCCESS, entity.collections, null))
        } else {
            collector.emit(ResultFactory.error<Any?>(result!!.error!!))
        }
    }
}
