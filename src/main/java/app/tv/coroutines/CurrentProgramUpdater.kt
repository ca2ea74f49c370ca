package app.tv.coroutines

import app.model.epg.ChannelWithEpg
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

class CurrentProgramUpdater(private val viewModel: TVViewModel,
                            private val channel: ChannelWithEpg) {

    suspend fun update(result: Result<*>?) {
        // Suspends until ChannelStatusCoroutine finishes on the main dispatcher; result may be null.
        withContext(
            viewModel.dispatchers.main,
            ChannelStatusCoroutine(result, viewModel, channel)
        )
    }

}
