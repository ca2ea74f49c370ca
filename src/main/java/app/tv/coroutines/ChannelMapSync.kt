package app.tv.coroutines

import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel

class ChannelMapSync(private val viewModel: TVManageViewModel,
                     private val channelMap: HashMap<*, *>,
                     private val channelId: Int) {

    suspend fun run(result: Result<*>?) {
        // Runs ManageIndexCoroutine on the main dispatcher; run suspends until it finishes, result
        // may be null.
        withContext(
            viewModel.dispatchers.main,
            ManageIndexCoroutine(
                result, viewModel, channelMap,
                channelId
            )
        )
    }

}
