/*
 * On a successful block result, this adds the block to a sorted copy of the current blocks and
 * publishes that list on the main dispatcher.
 */
package app.renrovel.coroutines

import app.result.Result
import app.result.Status2
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.home.db.Block
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel

suspend fun BlockAppendJob(
    status: RenrovelViewModel,
    it: Result<Block>,
) {
    when (it.status) {
        Status2.SUCCESS -> {
            val block = it.data!!
            // Append the loaded block to the current ones and keep them sorted
            val list = ArrayList(status.blocks.value)
            list.add(block)
            list.sort()
            withContext(status.dispatchers.main) {
                PublishBlocksCoroutine(status, list)
            }
        }

        // Errors and all other statuses are ignored, so the published blocks stay unchanged.
        Status2.ERROR -> {
        }

        else -> {
        }
    }
}
