package account

import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel

class RefreshAccountCoroutine(
    private val viewModel: AccountViewModel,
) : suspend (Any?) -> Unit {
    /** The step as AccountViewModel.loadSettings builds it (onEach's action): a null continuation last. */
    constructor(
        viewModel: AccountViewModel,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel)

    override
    suspend fun invoke(signal: Any?) {
        val viewModel = viewModel
        // LoadAccountCoroutine2 sets live data, so it runs on the main dispatcher; signal is passed through unchanged.
        withContext(
            viewModel.dispatchers.main,
            LoadAccountCoroutine2(signal as Result<*>, viewModel, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
