package home.blocks

import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.home.db.Block
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel

class HomeRefresher(private val viewModel: HomeViewModel, private val refresh: Boolean) {
    suspend operator fun invoke(result: Result<List<Block?>?>) {
        // Runs on the model's dispatcher and suspends the caller until it finishes; refresh is
        // passed through unchanged.
        withContext(viewModel.dispatchers.dispatcher) {
            DashboardLoadCoroutine(result, viewModel, refresh)
        }
    }
}
