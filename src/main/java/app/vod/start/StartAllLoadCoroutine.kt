package app.vod.start

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.effects.EffectsViewModel
import app.result.Result
import app.result.Status2
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel

/**
 * The genres load's onEach step (StartViewModel.loadGenres builds it with the view model and a null
 * continuation).
 */
class StartAllLoadCoroutine(
    private val viewModel: StartViewModel,
    completion: Continuation<*>?
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(flow: Result<*>) {
        // Switches to the main dispatcher before StartAllLoadStepCoroutine handles the result.
        withContext(viewModel.dispatchers.main) { StartAllLoadStepCoroutine(flow, viewModel) }
    }
}

/**
 * On the main thread: the loaded genres are published to seasonState (the genre picker's list);
 * an error shows its message.
 */
private fun StartAllLoadStepCoroutine(flow: Result<*>, viewModel: StartViewModel) {
    when (flow.status) {
        Status2.SUCCESS -> (viewModel.seasonState as MutableStateFlow<Any?>).value = flow.data ?: emptyList<Any?>()
        Status2.ERROR -> flow.error?.let { EffectsViewModel.mapErrorToSnackBarFailure2(viewModel, it.message) }
        else -> {}
    }
}
