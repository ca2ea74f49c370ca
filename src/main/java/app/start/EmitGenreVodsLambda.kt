/*
 * Loads one genre by id through the retry helper and turns it into a stream of VodBlock results,
 * one for each item in the genre. When the fetch fails or returns null data, it emits a single
 * error Result instead.
 */
package app.start

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import app.vod.model.VodBlock
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.start.dto.ValteTor
import tv.evrodor.kartinatv.vod.start.dto.ValteTorGenre

suspend inline fun FlowCollector<Result<Any>>.emitGenreVods(repository: StartRepository, genreId: Int) {
    val result = RetryHelper.retryDefault { fetchByGenre(genreId, repository) } as Result<ValteTorGenre>
    if (result.status === Status.SUCCESS && result.data != null) {
        val items = result.data!!.items
        // one block per vod, keeping its position in the genre
        items.withIndex().forEach { (index, vod) ->
            this.emit(
                Result(
                    Status.SUCCESS,
                    VodBlock(
                        (vod as ValteTor).title,
                        vod.items,
                        index
                    ),
                    null
                )
            )
        }
        return
    }
    this.emit(ResultFactory.error(result.error!!))
    return@emitGenreVods Unit
}
