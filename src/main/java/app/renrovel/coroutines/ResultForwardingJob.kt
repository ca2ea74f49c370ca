/*
 * Hands each details result, together with both view models, to RenrovelDetailsStateCollector on
 * the main dispatcher of the given dispatchers.
 */
package app.renrovel.coroutines

import app.dispatchers.AppDispatchers
import app.effects.EffectsViewModel
import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel

class ResultForwardingJob(
    private val foreground: AppDispatchers,
    private val parentModel: EffectsViewModel,
    private val model: RenrovelDetailsViewModel,
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(data: Result<*>) {
        // The caller suspends until this handling on the main dispatcher completes.
        withContext(foreground.main) {
            RenrovelDetailsStateCollector(data, parentModel, null, model).invoke(this, null)
        }
    }
}
