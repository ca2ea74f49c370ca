package app.ivi.viewmodel

import app.dispatchers.AppDispatchers
import app.effects.EffectsViewModel
import app.result.Result
import ivi.loader.LoadResultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel

/**
 * The step after each Ivi stream request result (IviPlayerPresenter.loadStreamUrl): on the main
 * dispatcher ivi.loader's LoadResultHandler hides loading and posts the film result to the view
 * model's progressEventState, or shows the URL error / buffering (as StartDetailsLoadCoroutine
 * does for Start).
 */
class IviUrlCollector(
    private val dispatchers: AppDispatchers,
    private val effects: EffectsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val model: IviDetailsViewModel,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(result: Any?) {
        withContext(dispatchers.main, LoadResultHandler(result as Result<*>, effects, null, model) as suspend CoroutineScope.() -> Any?)
    }
}
