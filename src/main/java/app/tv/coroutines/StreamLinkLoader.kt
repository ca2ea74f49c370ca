/*
 * Passes a possibly null result, with both view models, to TvLoadStateHandler on the injected main
 * dispatcher; load suspends until the handler finishes.
 */
package app.tv.coroutines

import app.effects.EffectsViewModel
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.dispatchers.AppDispatchers
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

class StreamLinkLoader(private val dispatchers: AppDispatchers,
                       private val dataSource: EffectsViewModel,
                       private val viewModel: TVViewModel
) {

    suspend fun load(result: Result<*>?) {
        withContext(
            dispatchers.main,
            TvLoadStateHandler(
                result, dataSource, viewModel
            )
        )
    }

}
