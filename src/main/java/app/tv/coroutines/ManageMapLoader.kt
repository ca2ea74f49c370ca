package app.tv.coroutines

import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel

suspend fun manageMapLoader(model: TVManageViewModel, result: Result<*>, map: HashMap<*, *>) {
    // Mapping runs on the io dispatcher.
    withContext(model.dispatchers.io) {
        ManageMapper.manageMap(result, model, map)
    }
}
