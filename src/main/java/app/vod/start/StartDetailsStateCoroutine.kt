/*
 * Handles each result of a title's info load, with the class wrapping the function as the onEach
 * step that holds the view model and refresh flag. On SUCCESS it starts the related load, starts a
 * watch-progress source, then runs StartDetailsInfoTask on the main dispatcher; ERROR goes to
 * StartDetailsTitleTask and LOADING to StartDetailsFlagTask, both on the main dispatcher. Titles
 * without seasons get their progress from StartDetailsDelayCoroutine. Titles with seasons combine
 * a history source with StartHistoryResumeTask and pass each result to DetailsLoadContinuation.
 */
package app.vod.start

import androidx.lifecycle.viewModelScope
import app.download.DetailsLoadContinuation
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.vod.start.StartResult as Result
import kotlin.coroutines.Continuation
import app.result.Status2
import tv.evrodor.kartinatv.vod.start.dto.StartHistoryItem
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel

internal suspend fun StartDetailsStateCoroutine(flow: Result, viewModel: StartDetailsViewModel, isRefresh: Boolean) {
    when (flow.status) {
        Status2.SUCCESS -> {
            // The cast assumes a SUCCESS result always carries ValteTorInfo; any other data type
            // throws ClassCastException.
            val vodInfo: ValteTorInfo = flow.data as ValteTorInfo
            viewModel.loadRelated(vodInfo)

            // Both branches only start coroutines in viewModelScope and return at once, so
            // StartDetailsInfoTask runs without waiting for progress to arrive.
            if (vodInfo.seasons.isEmpty()) {
                viewModel.viewModelScope.launch { StartDetailsDelayCoroutine(vodInfo, viewModel) }
            } else {
                // A continue-watch argument gives one SUCCESS history item whose viewOffset is the
                // position times 1000, so position 90 gives 90000.
                val progressSource = viewModel.continueWatchArg?.let { continueArg ->
                    val historyItem = StartHistoryItem(
                        vodId = vodInfo.id,
                        contentId = continueArg.contentId,
                        viewOffset = continueArg.position * 1000
                    )

                    flowOf(app.result.Result(Status2.SUCCESS, historyItem, null))
                } ?: run {
                    viewModel.repository.loadContentHistoryList(vodInfo.id)
                        .reportError("loadContentHistoryList")
                }

                // flowOn moves the combine and onEach steps to the IO dispatcher, while launchIn
                // collects in viewModelScope, so the pipeline lasts as long as that scope.
                progressSource.combineFlow { historyResult: Result ->
                    StartHistoryResumeTask(historyResult, vodInfo, viewModel)
                }.onEach { episodeProgressResult: Result ->
                    DetailsLoadContinuation(
                        detailsFlow = episodeProgressResult,
                        dataSource = vodInfo,
                        viewModel = viewModel
                    )
                }.flowOn(viewModel.dispatchers.io)
                    .launchIn(viewModel.viewModelScope)
            }

            withContext(viewModel.dispatchers.main) {
                StartDetailsInfoTask(vodInfo, viewModel)
            }
        }

        Status2.ERROR -> {
            withContext(viewModel.dispatchers.main) {
                StartDetailsTitleTask(flow, viewModel)
            }
        }

        Status2.LOADING -> {
            withContext(viewModel.dispatchers.main) {
                StartDetailsFlagTask(isRefresh, viewModel)
            }
        }

        else -> {}
    }
}

/**
 * The title info load's onEach step as StartDetailsViewModel.loadVodInfo builds it (the view model,
 * the refresh flag and a null continuation).
 */
class StartDetailsStateCoroutine(
    private val viewModel: StartDetailsViewModel,
    private val isRefresh: Boolean,
    completion: Continuation<*>?
) : suspend (Result) -> Unit {
    override suspend fun invoke(flow: Result) = StartDetailsStateCoroutine(flow, viewModel, isRefresh)
}
