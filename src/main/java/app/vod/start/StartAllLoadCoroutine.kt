package app.vod.start

import kotlinx.coroutines.withContext
import app.vod.start.StartResult as Result
import kotlin.coroutines.Continuation
import app.effects.EffectsViewModel
import app.result.Status2
import kotlinx.coroutines.flow.MutableStateFlow
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel

internal suspend fun StartAllLoadCoroutine(flow: Result, viewModel: StartViewModel) {
    // Switches to the main dispatcher before StartAllLoadStepCoroutine handles the result.
    withContext(viewModel.dispatchers.main) { StartAllLoadStepCoroutine(flow, viewModel) }
}

/** The genres load's onEach step as StartViewModel.loadGenres builds it (the view model, a null continuation). */
class StartAllLoadCoroutine(private val viewModel: StartViewModel, completion: Continuation<*>?) : suspend (Result) -> Unit {
    override suspend fun invoke(flow: Result) = StartAllLoadCoroutine(flow, viewModel)
}

/**
 * On the main thread: the loaded genres are published to seasonState (the genre picker's list);
 * an error shows its message.
 */
private fun StartAllLoadStepCoroutine(flow: Result, viewModel: StartViewModel) {
    when (flow.status) {
        Status2.SUCCESS -> (viewModel.seasonState as MutableStateFlow<Any?>).value = flow.data ?: emptyList<Any?>()
        Status2.ERROR -> flow.error?.let { EffectsViewModel.mapErrorToSnackBarFailure2(viewModel, it.message) }
        else -> {}
    }
}
