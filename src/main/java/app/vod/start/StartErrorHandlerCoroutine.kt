package app.vod.start

import app.effects.EffectsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel

internal suspend fun StartErrorHandlerCoroutine(type: Int, viewModel: StartViewModel) {
    withContext(viewModel.dispatchers.main) {
        // Only 0 starts recovery; every other value, negative ones included, goes to DaoHolder.
        when (type) {
            0 -> StartErrorRecoveryCoroutine(viewModel)
            else -> DaoHolder(viewModel)
        }
    }
}

/**
 * The blocks loads' onCompletion step as StartViewModel builds it (the view model, a null
 * continuation, and 0 for the main page or 1 for a genre's blocks).
 */
class StartErrorHandlerCoroutine(
    private val viewModel: StartViewModel,
    completion: Continuation<*>?,
    private val type: Int
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) = StartErrorHandlerCoroutine(type, viewModel)
}

/** Main page loaded: loading ends, and the empty screen shows when no block arrived. */
private fun StartErrorRecoveryCoroutine(viewModel: StartViewModel) {
    EffectsViewModel.emitScreenEmpty((viewModel.blocksState.value as Collection<*>).isEmpty(), viewModel.effects)
}

/** A genre's blocks loaded: loading ends. */
private fun DaoHolder(viewModel: StartViewModel) {
    EffectsViewModel.emitScreenEmptyDefault(viewModel, false, 3)
}
