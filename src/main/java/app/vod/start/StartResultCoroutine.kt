package app.vod.start

import kotlinx.coroutines.withContext
import app.vod.model.VodBlock
import app.vod.start.StartResult as Result
import kotlin.coroutines.Continuation
import app.effects.EffectsViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.result.Status2
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel

internal suspend fun StartResultCoroutine(result: Result, viewModel: StartViewModel) {
    when (result.status) {
        Status2.SUCCESS -> {
            val vodBlock = result.data as VodBlock
            // Appends to a copy of the current blocks, so blocksState stays the same until
            // StartListUpdateCoroutine runs.
            val blocks = ArrayList(viewModel.blocksState.value as Collection<Any?>).apply {
                add(vodBlock)
            }.apply { s5.k_2.r1(this) }

            withContext(viewModel.dispatchers.main) {
                StartListUpdateCoroutine(blocks, viewModel)
            }
        }
        // On ERROR the whole result goes to StartReloadCoroutine; other non-success statuses are
        // ignored.
        Status2.ERROR -> {
            withContext(viewModel.dispatchers.main) {
                StartReloadCoroutine(result, viewModel)
            }
        }
        else -> {}
    }
}

/** The genre blocks load's onEach step as StartViewModel.loadGenreBlocks builds it (the view model, a null continuation). */
class StartResultCoroutine(private val viewModel: StartViewModel, completion: Continuation<*>?) : suspend (Result) -> Unit {
    override suspend fun invoke(result: Result) = StartResultCoroutine(result, viewModel)
}

/** On the main thread: loading ends and the blocks are published. */
private fun StartListUpdateCoroutine(blocks: ArrayList<Any?>, viewModel: StartViewModel) {
    EffectsViewModel.emitScreenEmptyDefault(viewModel, false, 3)
    (viewModel.blocksState as MutableStateFlow<Any?>).value = blocks
}

/** On the main thread: the failed load shows its error (refresh and shimmer off, empty screen, snack bar). */
private fun StartReloadCoroutine(result: Result, viewModel: StartViewModel) {
    result.error?.let { EffectsViewModel.mapErrorToSnackBarFailure2(viewModel, it.message) }
}
