/*
 * Fetches the page of videos for key and emits one Result with the entity's videos, or else the
 * fetch error, and each collection repeats the request. invoke(collector) lets the object run as
 * the body of another flow.
 */
package app.vod.ivi

import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.ivi.dto.IviVideosEntity

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.flow

class VodVideosCoroutine(private val source: IviRepository, private val key: String) : suspend (FlowCollector<Any?>) -> Unit {
    /** As the Java callers build it: (it, key, continuation, repository). */
    constructor(it: Any?, key: String, completion: Continuation<*>?, source: IviRepository) : this(source, key)

    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(invoke())


    operator fun invoke() = flow<Any?> {
        val result: Result<*> = RetryHelper.retryDefault {
            source.apiService.fetchPaged(key)
        }
        emit(
            if (result.status == Status.SUCCESS && result.data != null) {
                // Only the videos list is passed on, and the entity's other fields are dropped
                // here.
                Result(Status.SUCCESS, (result.data as IviVideosEntity).videos, null)
            } else ResultFactory.error(result.error!!)
        )
    }
}
