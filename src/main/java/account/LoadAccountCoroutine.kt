package account

import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel

class LoadAccountCoroutine(
    private val viewModel: AccountViewModel,
    private val type: Int,
    private val value: Int,
) {

    suspend fun invoke(signal: Any?) {
        val viewModel = viewModel
        // PostParentCodeCoroutine sets live data, so it runs on the main dispatcher, with signal, type and value passed
        // through unchanged.
        withContext(
            viewModel.dispatchers.main,
            PostParentCodeCoroutine(signal as Result<*>, viewModel, type, value, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
