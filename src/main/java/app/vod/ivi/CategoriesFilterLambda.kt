/*
 * Fetches the category list through the repository's API service under the default retry policy
 * and emits one Result into the collector. On success, every category whose title equals the given
 * literal exactly, trailing space included, is dropped before emitting. On failure, the fetched
 * result's error is wrapped by ResultFactory.
 */
package app.vod.ivi

import kotlin.coroutines.Continuation
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategoriesEntity

class CategoriesFilterLambda(
    val it: Any?,
    val repository: IviRepository
) : suspend (FlowCollector<Any?>) -> Unit {
    /** As the Java callers build it: (it, continuation, repository). */
    constructor(it: Any?, completion: Continuation<*>?, repository: IviRepository) : this(it, repository)

    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val result = RetryHelper.retryDefault {
            repository.apiService.fetchSimple()
        }
        // All three checks must pass, so a success status with null data still takes the error
        // branch.
        if (result != null && result.status == Status.SUCCESS && result.data != null) {
            val entity = result.data!! as IviCategoriesEntity
            collector.emit(Result(Status.SUCCESS, (entity.categories as List<IviCategory>).filterNot { item ->
                item.title == "отметенные каналы "
            }, null))
        } else {
            collector.emit(ResultFactory.error<Any?>(result!!.error!!))
        }
    }
}
