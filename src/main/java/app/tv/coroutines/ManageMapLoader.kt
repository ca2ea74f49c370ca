/*
 * Passes a load result and the given map to ManageMapper.manageMap for the manage view model,
 * suspending until it returns.
 */
package app.tv.coroutines

import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel

suspend fun manageMapLoader(model: TVManageViewModel, result: Result<*>, map: HashMap<*, *>) {
    // Mapping runs on the main dispatcher.
    withContext(model.dispatchers.main) {
        ManageMapper.manageMap(result, model, map)
    }
}
