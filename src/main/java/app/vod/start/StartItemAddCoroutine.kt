/*
 * Handles each result of the main page blocks load: a SUCCESS block is appended to a copy of
 * blocksState's list, and both go to StartSliderLoadTask on the main dispatcher; other statuses
 * are ignored.
 */
package app.vod.start

import kotlinx.coroutines.withContext
import app.vod.model.VodBlock
import app.vod.start.StartResult as Result
import kotlin.coroutines.Continuation
import app.result.Status2
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel

internal suspend fun StartItemAddCoroutine(itemResult: Result, viewModel: StartViewModel) {
    when (itemResult.status) {
        Status2.SUCCESS -> {
            val block = itemResult.data as VodBlock
            // Adding to a copy leaves the current state value as it is until the main-thread task
            // runs.
            val updatedBlocks = ArrayList(viewModel.blocksState.value as Collection<Any?>).apply {
                add(block)
            }.apply { s5.k_2.r1(this) }
            withContext(viewModel.dispatchers.main) {
                StartSliderLoadTask(block, updatedBlocks, viewModel)
            }
        }
        else -> Unit
    }
}

/** The main page blocks load's onEach step as StartViewModel.loadBlocks builds it (the view model, a null continuation). */
class StartItemAddCoroutine(private val viewModel: StartViewModel, completion: Continuation<*>?) : suspend (Result) -> Unit {
    override suspend fun invoke(itemResult: Result) = StartItemAddCoroutine(itemResult, viewModel)
}
