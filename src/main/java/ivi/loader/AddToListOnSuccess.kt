package ivi.loader

import app.result.Result
import app.result.Status2
import app.vod.model.VodBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel

/**
 * The onEach step of IviViewModel.loadSliderBlocks: each loaded block is added to a sorted copy of
 * the blocks, which SliderCollectionLoader publishes on the main dispatcher. Other statuses are
 * dropped.
 */
class AddToListOnSuccess(
    private val viewModel: IviViewModel,
    completion: Continuation<*>?
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(result: Result<*>) {
        if (result.status == Status2.SUCCESS) {
            val block = result.data as VodBlock
            val blocks = ArrayList(viewModel.blocksState.value as Collection<Any?>).apply {
                add(block)
            }.apply { (this as MutableList<Comparable<Any>>).sort() }
            withContext(viewModel.dispatchers.main, SliderCollectionLoader(block, viewModel, blocks, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
