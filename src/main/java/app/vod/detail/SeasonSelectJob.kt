/*
 * Passes a result, with the view model and the given season, to SeasonUpdate, which runs wholly on
 * the view model's main dispatcher.
 */
package app.vod.detail

import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel

class SeasonSelectJob(
    private val viewModel: ObretroDetailsViewModel,
    private val season: ObretroSeason
) : suspend (Result<*>) -> Unit {
    override suspend operator fun invoke(result: Result<*>) {
        val dispatcher = viewModel.dispatchers.main
        withContext(dispatcher) {
            SeasonUpdate(viewModel, result, season, null).invoke(this, null)
        }
    }
}
