package app.vod.start

import kotlinx.coroutines.withContext
import app.result.Result
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel

internal suspend fun StartAllLoadCoroutine(flow: Result, viewModel: StartViewModel) {
    // Switches to the main dispatcher before StartAllLoadStepCoroutine handles the result.
    withContext(viewModel.dispatchers.main) { StartAllLoadStepCoroutine(flow, viewModel) }
}
