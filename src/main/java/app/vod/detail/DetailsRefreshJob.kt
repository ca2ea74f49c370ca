package app.vod.detail

import app.result.Result
import app.result.Status2 as Status
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel

class DetailsRefreshJob(private val viewModel: ObretroDetailsViewModel) {

    suspend operator fun invoke(result: Result) {
        withContext(viewModel.dispatchers.main) {
            when (result.status) {
                Status.SUCCESS -> {
                    val vodInfo = result.data as VodInfo
                    // Each refresh resets isFavorite from the loaded vodInfo, replacing any value
                    // set earlier by a toggle.
                    viewModel.vodInfo.value = vodInfo
                    viewModel.isFavorite.value = vodInfo.isFavorite
                }
                Status.ERROR -> viewModel.errorState.value = result.error!!.message
                else -> {}
            }
        }
    }
}
