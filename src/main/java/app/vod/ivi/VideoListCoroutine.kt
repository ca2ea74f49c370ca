/*
 * Fetches the root video list and emits one Result holding just the entity's videos, or else the
 * fetch error. Being a suspend function of a FlowCollector, the object can also serve as a flow
 * body.
 */
package app.vod.ivi

import tv.evrodor.kartinatv.vod.ivi.dto.IviVideosEntity

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class VideoListCoroutine(private val source: IviRepository) : suspend (FlowCollector<Any?>) -> Unit {
    /** As the Java callers build it: (it, key, repository); the favourites take no key. */
    constructor(it: Any?, key: Any?, source: IviRepository) : this(source)

    /**
     * Runs the flow built below and forwards its single value to collector.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(invoke())


    operator fun invoke() = flow<Any?> {
        val result: Result<*> = RetryHelper.retryDefault {
            source.apiService.fetchRoot()
        }
        emit(
            if (result.status == Status.SUCCESS && result.data != null) {
                Result(Status.SUCCESS, (result.data as IviVideosEntity).videos, null)
            } else ResultFactory.error(result.error!!)
        )
    }
}
