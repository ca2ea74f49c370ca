/*
 * Hands a result and the force flag to ManageMapper.channelMap for the manage view model,
 * suspending the caller until it is done.
 */
package app.tv.coroutines

import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel

suspend fun manageStateHandler(model: TVManageViewModel, result: Result<*>, force: Boolean) {
    // Mapping runs on the main dispatcher.
    withContext(model.dispatchers.main) {
        ManageMapper.channelMap(result, model, force)
    }
}
