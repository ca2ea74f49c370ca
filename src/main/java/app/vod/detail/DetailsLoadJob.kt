package app.vod.detail

import app.dispatchers.AppDispatchers
import app.effects.EffectsViewModel
import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel

class DetailsLoadJob(
    private val detailsSource: AppDispatchers,
    private val mapper: EffectsViewModel,
    private val detailsViewModel: ObretroDetailsViewModel
) : suspend (Result<*>) -> Unit {

    override suspend operator fun invoke(result: Result<*>) {
        // The whole status check runs on main: SUCCESS hides loading and posts the string as an
        // event, ERROR shows the url error, LOADING shows buffering.
        withContext(detailsSource.main) {
            DetailsStatusHandler(result, mapper, null, detailsViewModel).invoke(this, null)
        }
    }
}
