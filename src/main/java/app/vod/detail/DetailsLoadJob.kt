package app.vod.detail

import app.dispatchers.AppDispatchers
import app.effects.EffectsViewModel
import app.result.Result
import app.result.Status2 as Status
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel

class DetailsLoadJob(
    private val detailsSource: AppDispatchers,
    private val mapper: EffectsViewModel,
    private val detailsViewModel: ObretroDetailsViewModel
) {

    suspend operator fun invoke(result: Result) {
        // The whole status check runs on main. Only SUCCESS is handled; ERROR and other statuses
        // are dropped silently.
        withContext(detailsSource.main) {
            when (result.status) {
                Status.SUCCESS -> {
                    // Unchecked cast: a payload that isn't VodFiles throws here.
                    val files = result.data as VodFiles
                    mapper.loadState(detailsViewModel, files)
                }
                else -> {}
            }
        }
    }
}
