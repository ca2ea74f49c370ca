package app.vod.start

import androidx.lifecycle.viewModelScope
import app.download.DetailsLoadContinuation
import app.error.ErrorMessageCollector
import app.suspend.delegates.FlowTransform
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.result.Result
import app.result.Status2
import tv.evrodor.kartinatv.vod.start.dto.StartHistoryItem
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel

/**
 * The title info load's onEach step (StartDetailsViewModel.loadVodInfo builds it with the view
 * model, the refresh flag and a null continuation).
 */
class StartDetailsStateCoroutine(
    private val viewModel: StartDetailsViewModel,
    private val isRefresh: Boolean,
    completion: Continuation<*>?
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(flow: Result<*>) {
        when (flow.status) {
            Status2.SUCCESS -> {
                // The cast assumes a SUCCESS result always carries ValteTorInfo; any other data type
                // throws ClassCastException.
                val vodInfo: ValteTorInfo = flow.data as ValteTorInfo
                viewModel.loadRelated(vodInfo)

                // With no seasons, progress loads in its own coroutine, so the optional delay there
                // does not hold up the info task below.
                if (vodInfo.seasons.isEmpty()) {
                    viewModel.viewModelScope.launch { StartDetailsDelayCoroutine(vodInfo, viewModel) }
                } else {
                    // A continue-watch argument replaces the history request with one SUCCESS item
                    // built locally.
                    val progressSource: Flow<Any?> = viewModel.continueWatchArg?.let { continueArg ->
                        val historyItem = StartHistoryItem(
                            vodInfo.id,
                            continueArg.contentId,
                            continueArg.position * 1000,
                            56
                        )

                        flowOf(Result(Status2.SUCCESS, historyItem, null))
                    } ?: run {
                        FlowTransform(
                            viewModel.repository.loadContentHistoryList(vodInfo.id) as Flow<Any?>,
                            ErrorMessageCollector(0, "loadContentHistoryList")
                        )
                    }

                    // launchIn starts collection in viewModelScope and returns at once, so this
                    // function does not wait for progress.
                    progressSource
                        .onEach(StartHistoryResumeTask(null, vodInfo, viewModel) as suspend (Any?) -> Unit)
                        .onCompletion(DetailsLoadContinuation(viewModel, vodInfo, null, 2) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
                        .flowOn(viewModel.dispatchers.io)
                        .launchIn(viewModel.viewModelScope)
                }

                // Runs once the progress work is started, before it has finished.
                withContext(viewModel.dispatchers.main, StartDetailsInfoTask(null, vodInfo, viewModel) as suspend CoroutineScope.() -> Any?)
            }

            Status2.ERROR -> {
                withContext(viewModel.dispatchers.main, StartDetailsTitleTask(viewModel, flow, null) as suspend CoroutineScope.() -> Any?)
            }

            // On LOADING only the isRefresh flag is passed on; the result data is not read.
            Status2.LOADING -> {
                withContext(viewModel.dispatchers.main, StartDetailsFlagTask(viewModel, isRefresh, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }
}
