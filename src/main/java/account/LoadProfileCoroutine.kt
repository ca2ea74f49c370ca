package account

import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel

class LoadProfileCoroutine(
    private val viewModel: AccountViewModel,
) {

    suspend fun invoke(signal: Any?) {
        val viewModel = viewModel
        // PostAccountCoroutine sets live data, so it runs on the main dispatcher; signal is passed
        // through unchanged.
        withContext(
            viewModel.dispatchers.main,
            PostAccountCoroutine(signal as Result<*>, viewModel, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
