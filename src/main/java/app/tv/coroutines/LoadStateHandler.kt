/*
 * Loading and error results are only logged. A success result is passed to
 * ChannelApplier.postValue on the model's main dispatcher, and the caller suspends until that
 * finishes.
 */
package app.tv.coroutines

import app.log2.Logger2
import app.result.Result
import app.result.Status2
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

suspend fun loadStateHandler(model: TVViewModel, result: Result<*>) {
    when (result.status) {
        Status2.LOADING ->
            Logger2.logDebug()
        Status2.ERROR ->
            Logger2.logInfo()
        Status2.SUCCESS ->
            withContext(model.dispatchers.main) {
                ChannelApplier.postValue(model, result)
            }
    }
}
