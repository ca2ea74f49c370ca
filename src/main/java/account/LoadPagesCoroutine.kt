package account

import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel

class LoadPagesCoroutine(
    private val viewModel: AccountViewModel,
    private val type: Int,
) {

    suspend fun invoke(signal: Any?) {
        val viewModel = viewModel
        // PostCodeCoroutine sets live data, so it runs on the main dispatcher, and signal and type
        // are passed through unchanged.
        withContext(
            viewModel.dispatchers.main,
            PostCodeCoroutine(signal as Result<*>, viewModel, type, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
