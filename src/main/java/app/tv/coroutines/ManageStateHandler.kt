package app.tv.coroutines

import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel

suspend fun manageStateHandler(model: TVManageViewModel, result: Result<*>, force: Boolean) {
    // Mapping runs on the io dispatcher.
    withContext(model.dispatchers.io) {
        ManageMapper.channelMap(result, model, force)
    }
}
