/*
 * Adds a loaded VodBlock to the view model's block list. The copy and sort run on the calling
 * dispatcher, and only the write runs on main. An error's message goes to
 * mapErrorToSnackBarFailure2, and other statuses do nothing.
 */
package app.vod.detail

import app.effects.EffectsViewModel
import app.result.Result
import app.result.Status
import app.vod.model.VodBlock
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel

/**
 * Appends a loaded block to the list and sorts it, or reports the error.
 */
class ListItemAddJob(private val viewModel: ObretroViewModel) : suspend (Result<*>) -> Unit {

    override suspend operator fun invoke(result: Result<*>) {
        val dispatcher = viewModel.dispatchers.main
        when (result.status) {
            Status.SUCCESS -> {
                val item = result.data as VodBlock
                // Copies the held list so that it is replaced rather than changed in place; a null
                // value makes the cast throw.
                val newList = ArrayList(viewModel.blocks.value as List<VodBlock>)
                newList.add(item)
                // Natural VodBlock ordering places the new block in order rather than at the end.
                newList.sort()
                withContext(dispatcher) {
                    viewModel.blocks.value = newList
                }
            }
            Status.ERROR -> withContext(dispatcher) {
                EffectsViewModel.mapErrorToSnackBarFailure2(viewModel, result.error!!.message)
            }
            else -> {}
        }
    }
}
