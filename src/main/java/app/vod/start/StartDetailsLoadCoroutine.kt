/*
 * Switches to the main dispatcher and runs a StartDetailsLoadHandler, built from the result, the
 * effects view model and the details view model with a null continuation, as the block.
 */
package app.vod.start

import app.dispatchers.AppDispatchers
import app.effects.EffectsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.result.Result
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel

internal suspend fun StartDetailsLoadCoroutine(
    flow: Result<*>,
    dispatchers: AppDispatchers,
    effectsViewModel: EffectsViewModel,
    viewModel: StartDetailsViewModel
) {
    withContext(dispatchers.main, StartDetailsLoadHandler(flow, effectsViewModel, null, viewModel) as suspend CoroutineScope.() -> Any?)
}
