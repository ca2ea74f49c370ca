package app.vod.detail

import app.result.Result
import app.result.Status2 as Status
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel

class SeasonSelectJob(
    private val viewModel: ObretroDetailsViewModel,
    private val season: ObretroSeason
) {
    suspend operator fun invoke(result: Result) {
        val dispatcher = viewModel.dispatchers.main
        withContext(dispatcher) {
            when (result.status) {
                Status.SUCCESS -> {
                    // Episodes are mapped against the season given at construction, not one taken
                    // from the result.
                    val info = viewModel.mapModel(result.data as ObretroEpisodes, season)
                    viewModel.vodInfo.value = info
                }
                // On ERROR vodInfo keeps its previous value; only errorState changes.
                Status.ERROR -> viewModel.errorState.value = result.error!!.message
                else -> {}
            }
        }
    }
}
