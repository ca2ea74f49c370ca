/*
 * Runs ConfigLoaded on a result with the view model and the favorite flag, after switching to the
 * view model's main dispatcher.
 */
package app.vod.detail

import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel

class ToggleLaunchJob(
    private val viewModel: ObretroViewModel,
    private val isFavorite: Boolean
) : suspend (Result<*>) -> Unit {

    /**
     * Runs [ConfigLoaded] on [result] on the main dispatcher.
     */
    override suspend operator fun invoke(result: Result<*>) {
        // Main is entered before ConfigLoaded starts, so all of its work runs there.
        withContext(viewModel.dispatchers.main) {
            ConfigLoaded(
                result,
                viewModel,
                isFavorite,
                null
            ).invoke(this, null)
        }
    }
}
