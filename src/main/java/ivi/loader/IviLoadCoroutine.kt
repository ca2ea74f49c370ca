package ivi.loader

import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel

class IviLoadCoroutine(
    private val viewModel: IviViewModel
) {
    suspend operator fun invoke(controller: Result) {
        // Runs RemoteDataSources on the view model's IO dispatcher and suspends until it returns.
        withContext(viewModel.dispatchers.io) {
            RemoteDataSources(controller, viewModel)
        }
    }
}
