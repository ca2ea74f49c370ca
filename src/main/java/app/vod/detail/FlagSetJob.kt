/*
 * Passes each result, with the view model and the watched flag, to FlagStateJob, run on the view
 * model's main dispatcher.
 */
package app.vod.detail

import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel

class FlagSetJob(
    private val viewModel: ObretroViewModel,
    private val watched: Boolean
) : suspend (Result<*>) -> Unit {

    /**
     * Calls [FlagStateJob] on [result] instance.
     */
    override suspend operator fun invoke(result: Result<*>) {
        // The whole FlagStateJob call runs on main, not just its writes.
        withContext(viewModel.dispatchers.main) {
            FlagStateJob(
                result,
                viewModel,
                watched
            ).invoke()
        }
    }
}
