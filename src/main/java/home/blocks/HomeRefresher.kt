/*
 * Casts an untyped callback value to a result of a block list, then runs DashboardLoadCoroutine
 * with it, the view model and the refresh flag on the model's dispatcher.
 */
package home.blocks

import app.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.home.db.Block
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel

class HomeRefresher(
    private val viewModel: HomeViewModel,
    private val refresh: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) = invoke(value as Result<List<Block?>?>)

    suspend operator fun invoke(result: Result<List<Block?>?>) {
        withContext(viewModel.dispatchers.dispatcher) {
            DashboardLoadCoroutine(result, viewModel, refresh)
        }
    }
}
