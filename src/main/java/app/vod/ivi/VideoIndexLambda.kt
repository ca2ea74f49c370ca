/*
 * Fetches one collection's videos by id under the default retry policy and emits them as a
 * VodBlock with a title, the videos and a position index. The title and index come from
 * collection, but the request uses requestedCollection's id, so the two may differ.
 */
package app.vod.ivi

import kotlin.coroutines.Continuation
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import app.vod.model.VodBlock
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.ivi.dto.IviCollection
import tv.evrodor.kartinatv.vod.ivi.dto.IviVideosEntity

class VideoIndexLambda(
    val it: Any?,
    val collection: IviCollection,
    val collections: List<Any?>,
    val requestedCollection: IviCollection,
    val repository: IviRepository
) : suspend (FlowCollector<Any?>) -> Unit {
    /** As the Java loaders build it: (it, continuation, collection, collections, requested collection, repository). */
    constructor(it: Any?, completion: Continuation<*>?, collection: Any?, collections: List<*>, requestedCollection: Any?, repository: IviRepository) :
        this(it, collection as IviCollection, collections as List<Any?>, requestedCollection as IviCollection, repository)

    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val result = RetryHelper.retryDefault {
            repository.apiService.fetchByTime(requestedCollection.id)
        }
        if (result != null && result.status == Status.SUCCESS && result.data != null) {
            val entity = result.data!! as IviVideosEntity
            // The index is collection's position in collections as found by indexOf. The third
            // entry gives 2, and a collection not in the list gives -1.
            collector.emit(Result(Status.SUCCESS, VodBlock(
                collection.title,
                entity.videos,
                collections.indexOf(collection)
            ), null))
        } else {
            collector.emit(ResultFactory.error<Any?>(result!!.error!!))
        }
    }
}
