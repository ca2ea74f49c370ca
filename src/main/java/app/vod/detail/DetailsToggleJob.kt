package app.vod.detail

import app.result.Result
import app.result.Status2 as Status
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel

class DetailsToggleJob(
    private val viewModel: ObretroDetailsViewModel,
    private val favorite: Boolean
) {

    suspend operator fun invoke(result: Result) {
        val dispatcher = viewModel.dispatchers.main
        withContext(dispatcher) {
            when (result.status) {
                // The flag takes the requested value, not one read from the result; on ERROR it
                // stays as before.
                Status.SUCCESS -> viewModel.isFavorite.value = favorite
                Status.ERROR -> viewModel.errorState.value = result.error!!.message
                else -> {}
            }
        }
    }
}
