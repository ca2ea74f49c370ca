/*
 * Loads one block's content with retries and emits it as a Result tagged with the block's
 * position. BlockIndexSuspend is the flow lambda: it casts its untyped arguments and calls
 * emitBlockIndex. The target's type string picks the loader, and a failed or empty load is turned
 * into an error Result instead of data.
 */
package app.vod.coroutine

import kotlin.coroutines.Continuation
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import app.suspend.delegates.FlowCollector
import tv.evrodor.kartinatv.home.db.Block

internal suspend fun FlowCollector<Result<Block>>.`emitBlockIndex`(
    origin: Any?,
    block: Block,
    blocks: List<Block>,
    target: Block,
    helper: VodBlockLoader
) {
    val result = RetryHelper.retryDefault {
        // "startru" and "start_film" both load as "startru", and "ivi" and "iviru" both load as
        // "iviru".
        when (target.type) {
            "startru", "start_film" -> helper.loadStartBlock("startru", target)
            "ivi", "iviru" -> helper.loadIviBlock("iviru", target)
            "playback" -> helper.loadPlaybackBlock(target)
            else -> {
                // Any other type is fetched from the path of the target's fetch link.
                val blockItemUrl = target.links.fetch
                helper.iviBlockRepository.fetchByUrlC(blockItemUrl.path) as Result<Block>
            }
        }
    }
    if (result != null && result.status == Status2.SUCCESS) {
        val data = result.data
        if (data != null) {
            // The position comes from block, not target: third in the list gives 2, and a block
            // absent from the list gives -1.
            val blockIndex = blocks.indexOf(block)
            emit(Result(Status2.SUCCESS, Block(data.id, data.title, data.type, data.items, data.links, blockIndex), null))
            return
        }
    }
    // Reached when the result is null, not successful, or has no data; the !! throws if the result
    // or its error is null.
    val error = result!!.error!!
    emit(ResultFactory.error<Block>(error))
}

/**
 * The flow builder that the paging loads hand to CombinedFlow (VodPagingFlow builds it as
 * (origin, continuation, block, blocks, target, loader)): emits the block's loaded items with its
 * position.
 */
class BlockIndexSuspend(
    private val origin: Any?,
    completion: Continuation<*>?,
    private val block: Any?,
    private val blocks: List<*>,
    private val target: Any?,
    private val helper: VodBlockLoader
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * The Block casts fail at invoke time on wrong types, while the list cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>) =
        collector.emitBlockIndex(origin, block as Block, blocks as List<Block>, target as Block, helper)
}
