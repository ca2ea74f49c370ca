package home.blocks

import app.effects.EffectsViewModel
import app.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.home.db.Block
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel

/**
 * The dashboard's step for each loaded block (the onEach action that DashboardLoadCoroutine builds):
 * a loaded block is appended to the home state (HomeBlockAppender).
 */
class DashboardBlockCoroutine(
    private val model: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Result<Block?>) -> Unit {
    override suspend fun invoke(result: Result<Block?>) = HomeBlockAppender(model).invoke(result)
}

/**
 * The dashboard's completion step (the onCompletion action that DashboardLoadCoroutine builds, with
 * the same arguments as ViewModelLoader): kind 0 resets the home screen's shimmer once the blocks are
 * loaded (ViewModelLoader kind 0).
 */
class HomeFlowCoroutine(
    viewModel: EffectsViewModel,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    private val loader = ViewModelLoader(viewModel, continuation, kind)

    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable?) = loader.invoke(collector, throwable)
}
