package app.tv.coroutines

import app.log2.Logger2
import app.result.Result
import app.result.Status2
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

suspend fun channelStateCollector(model: TVViewModel, result: Result<*>) {
    when (result.status) {
        Status2.LOADING ->
            Logger2.logDebug()

        Status2.ERROR ->
            Logger2.logInfo()

        Status2.SUCCESS -> {
            // SUCCESS data must be a String, or this cast throws.
            val url = result.data as String
            Logger2.logDebug()
            // Applying the update moves to the main dispatcher. Loading and error states are only
            // logged.
            withContext(model.dispatchers.main) {
                ChannelApplier.applyChannelUpdate(model, url)
            }
        }
    }
}
