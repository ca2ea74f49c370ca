package app.renrovel.coroutines

import kotlinx.coroutines.flow.StateFlow
import tv.evrodor.kartinatv.home.db.Block
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel

/** The category's blocks (RenrovelViewModel.collections, which RefreshJob fills). */
@Suppress("UNCHECKED_CAST")
val RenrovelViewModel.blocks: StateFlow<List<Block>> get() = collections as StateFlow<List<Block>>

/** Publishes the blocks with one more appended (BlockAppendJob, on the main dispatcher), as RefreshJob publishes a loaded list. */
@Suppress("FunctionName")
fun PublishBlocksCoroutine(status: RenrovelViewModel, blocks: List<Block>) {
    status.collectionsSource.value = blocks
}
