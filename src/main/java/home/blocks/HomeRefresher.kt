package home.blocks

import app.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel

class HomeRefresher(
    private val viewModel: HomeViewModel,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        // Runs on the model's dispatcher and suspends the caller until it finishes; refresh is
        // passed through unchanged.
        @Suppress("UNCHECKED_CAST")
        withContext(viewModel.dispatchers.main, DashboardLoadCoroutine(result as Result<*>, viewModel, refresh, null) as suspend CoroutineScope.() -> Any?)
    }
}
