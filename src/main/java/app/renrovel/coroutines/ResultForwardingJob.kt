package app.renrovel.coroutines

import app.dispatchers.AppDispatchers
import app.effects.EffectsViewModel
import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel

suspend fun ResultForwardingJob(
    data: Result<Map<String, Long>>,
    foreground: AppDispatchers,
    parentModel: EffectsViewModel,
    model: RenrovelDetailsViewModel,
) {
    // The collector runs on foreground.main, and the caller suspends until it finishes.
    withContext(foreground.main) {
        RenrovelDetailsStateCollector(data, parentModel, model)
    }
}
