package app.vod.start

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.vod.model.VodBlock
import app.result.Result
import app.result.Status2
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel

/** The main page blocks load's onEach step (StartViewModel.loadBlocks). */
class StartItemAddCoroutine(
    private val viewModel: StartViewModel,
    completion: Continuation<*>?
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(itemResult: Result<*>) {
        // Only SUCCESS is handled; errors and other statuses are dropped without notice.
        when (itemResult.status) {
            Status2.SUCCESS -> {
                val block = itemResult.data as VodBlock
                // The new block goes on the end of a copy, so blocksState keeps its value until a
                // later step changes it.
                val updatedBlocks = ArrayList(viewModel.blocksState.value as Collection<Any?>).apply {
                    add(block)
                }.apply { (this as MutableList<Comparable<Any>>).sort() }
                withContext(viewModel.dispatchers.main, StartSliderLoadTask(block, viewModel, updatedBlocks, null) as suspend CoroutineScope.() -> Any?)
            }
            else -> Unit
        }
    }
}
