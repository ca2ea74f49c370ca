/*
 * Loads one item by key from the mobile API and emits it in a single Result after rebuilding its
 * mapped genres, or else emits the fetch error. Since the object is a suspend function of a
 * FlowCollector, it can also run as another flow's body.
 */
package app.vod.ivi

import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItemEntity

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import kotlinx.coroutines.flow.flow

class VodInfoCoroutine(private val source: IviRepository, private val key: String) : suspend (FlowCollector<Any?>) -> Unit {
    /** As the Java callers build it: (it, key, continuation, repository). */
    constructor(it: Any?, key: String, completion: Continuation<*>?, source: IviRepository) : this(source, key)

    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(invoke())


    operator fun invoke() = flow<Any?> {

        val result = RetryHelper.retryDefault {
            source.apiService.fetchMobileApi(key = key)
        }
        emit(
                if (result.status == Status.SUCCESS && result.data != null) {
                    val item = result.data.item.also {
                        // Clearing first makes the list hold only the mapping of the current
                        // genres, with no entries left from before.
                        it.mappedGenres.clear()
                        it.mappedGenres.addAll(IviGenreMapper.mapGenreIds(it.genres))
                    }
                    Result(Status.SUCCESS, item, null)
                } else ResultFactory.error(result.error!!)
            )
    }
}
