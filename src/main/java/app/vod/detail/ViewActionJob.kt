package app.vod.detail

import app.effects.EffectsViewModel
import app.result.Result
import app.result.Status
import app.vod.model.VodBlock
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel

/**
 * Appends the block carried by [action] to the list, or reports its error.
 */
class ViewActionJob(
    private val action: Result<*>,
    private val viewModel: ObretroViewModel
) {
    suspend operator fun invoke() {
        when (action.status) {
            Status.SUCCESS -> {
                // The held list is copied rather than edited, so the change appears only through
                // the assignment.
                var newList = ArrayList(viewModel.blocks.value as List<*>)
                newList.add(action.data as VodBlock)
                withContext(viewModel.dispatchers.main) {
                    // A block in ends loading, as a chosen ivi category's collections do (CollectionLoadStarter).
                    EffectsViewModel.emitScreenEmptyDefault(viewModel, false, 3)
                    viewModel.blocks.value = newList
                }
            }
            // This branch does not switch dispatcher itself; ViewActionLaunchJob already runs the
            // whole job on main.
            Status.ERROR -> EffectsViewModel.mapErrorToSnackBarFailure2(viewModel, action.error!!.message)
            else -> {}
        }
    }
}
