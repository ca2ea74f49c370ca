package flow

import app.effects.EffectsViewModel
import app.vod.detail.PublishListAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel

/**
 * The completion step of ObretroViewModel.loadSliders (onCompletion of the slider blocks' load):
 * on the main dispatcher the shimmer is reset and the config's categories that the load was
 * started with are posted as the screen's items (PublishListAction). The two fixed categories
 * appended for the load are not posted.
 */
class ButtonClickListener(
    private val viewModel: ObretroViewModel,
    private val categories: ArrayList<*>,
    private val defaultCategories: ArrayList<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable?) {
        withContext(viewModel.dispatchers.main) {
            EffectsViewModel.resetShimmer(viewModel)
            (PublishListAction(viewModel, ArrayList(categories), null) as suspend CoroutineScope.() -> Any?)(this)
        }
    }
}
