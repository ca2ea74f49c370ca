/*
 * Switches to the view model's main dispatcher and hands the result, with the view model, to
 * VodInfoLoaded, so its updates run on main.
 */
package app.vod.detail

import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel

class DetailsRefreshJob(private val viewModel: ObretroDetailsViewModel) : suspend (Result<*>) -> Unit {

    override suspend operator fun invoke(result: Result<*>) {
        withContext(viewModel.dispatchers.main) {
            VodInfoLoaded(result, viewModel, null).invoke(this, null)
        }
    }
}
