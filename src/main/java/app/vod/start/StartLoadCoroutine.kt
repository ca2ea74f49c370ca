package app.vod.start

import kotlinx.coroutines.withContext
import app.result.Result
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel

/**
 * Switches to the main dispatcher before StartProfilesLoader handles the result.
 */
internal suspend fun StartLoadCoroutine(flow: Result, viewModel: StartViewModel) {
    withContext(viewModel.dispatchers.main) {
        StartProfilesLoader(flow, viewModel)
    }
}
