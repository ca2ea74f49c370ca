package ivi.loader

import app.result.Result
import app.result.Status2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel

/**
 * The onEach step of IviDetailsViewModel.loadSeasonEpisodes, built with the view model, the season
 * and a null continuation: the loaded episodes go to SeasonUpdater, an error to ErrorStateHandler.
 */
class SeasonSelectAction(
    private val viewModel: IviDetailsViewModel,
    private val season: IviSeason,
    completion: Continuation<*>?
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(result: Result<*>) {
        when (result.status) {
            Status2.SUCCESS -> withContext(viewModel.dispatchers.main, SeasonUpdater(season, result, viewModel, null) as suspend CoroutineScope.() -> Any?)
            Status2.ERROR -> withContext(viewModel.dispatchers.main, ErrorStateHandler(viewModel, result, null) as suspend CoroutineScope.() -> Any?)
            else -> {}
        }
    }
}
