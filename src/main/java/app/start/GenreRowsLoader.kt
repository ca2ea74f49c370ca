/*
 * Turns one start-screen genre into positioned VodBlock results on a flow collector. The main
 * genre fetches the mobile row list and emits one block per row. Every other genre id picks one of
 * three fetches and emits a single block. A failed response, or one with null data, emits one
 * error result and ends the call.
 */
package app.start

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import app.vod.model.VodBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.start.dto.StartGenre
import tv.evrodor.kartinatv.vod.start.dto.ValteTor

class GenreRowsLoader(
    private val genre: StartGenre,
    private val list: List<StartGenre>,
    private val source: StartRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (FlowCollector<Result<Any>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<Any>>) {
        // The main genre expands into one block per start row.
        if (genre.genreId == StartGenre(-1, "main").genreId) {
            val responseMobileList = RetryHelper.retryDefault { source.dataSource.fetchMobileList() }
            val mobileData = responseMobileList.data
            if (responseMobileList.status != Status.SUCCESS || mobileData == null) {
                collector.emit(ResultFactory.error<Any?>(responseMobileList.error!!))
                return
            }
            // A block's position is the genre's index in list plus the row index, and skipped rows
            // still use up an index: with the genre at index 2 and rows A, continue_watching, C,
            // the blocks get positions 2 and 4. If the genre is not in list, indexOf gives -1 as
            // the base.
            for ((index, vod) in (mobileData as List<ValteTor>).withIndex()) {
                if (vod.alias != "continue_watching") {
                    collector.emit(
                        Result(
                            Status.SUCCESS,
                            VodBlock(vod.title, vod.items, list.indexOf(genre) + index),
                            null,
                        ),
                    )
                }
            }
            return
        }
        // Id -4 loads the mobile config, -2 calls fetchAction for the start profile, and any other
        // id calls fetchByKey for that profile.
        val response = when (genre.genreId) {
            -4 -> RetryHelper.retryDefault { source.dataSource.fetchMobileConfig() }
            else -> if (genre.genreId == -2) {
                RetryHelper.retryDefault { source.dataSource.fetchAction(StartRepository.getStartProfileId()) }
            } else {
                RetryHelper.retryDefault { source.dataSource.fetchByKey(StartRepository.getStartProfileId()) }
            }
        }
        val data = response.data
        if (response.status != Status.SUCCESS || data == null) {
            collector.emit(ResultFactory.error<Any?>(response.error!!))
            return
        }
        collector.emit(Result(Status.SUCCESS, VodBlock(genre.title, data as List<*>, list.indexOf(genre)), null))
    }
}
