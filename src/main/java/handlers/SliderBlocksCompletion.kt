package handlers

import ivi.loader.ContentRefresher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel

/**
 * The onCompletion step of IviViewModel.loadSliderBlocks (built with the view model, a null
 * continuation and 3): when the blocks' load ends, ContentRefresher stops a shimmer that no slider
 * block has ended and shows the empty screen instead.
 */
class SliderBlocksCompletion(
    private val viewModel: IviViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        withContext(viewModel.dispatchers.main, ContentRefresher(viewModel, null) as suspend CoroutineScope.() -> Any?)
    }
}
