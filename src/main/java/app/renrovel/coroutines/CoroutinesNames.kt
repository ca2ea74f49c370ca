package app.renrovel.coroutines

import tv.evrodor.kartinatv.home.db.Block
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel

/** Publishes the blocks with one more appended (BlockAppendJob, on the main dispatcher), as RefreshJob publishes a loaded list. */
@Suppress("FunctionName")
fun PublishBlocksCoroutine(status: RenrovelViewModel, blocks: List<Block>) {
    status.collectionsSource.value = blocks
}
