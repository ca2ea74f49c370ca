package ivi.loader

import app.result.Result
import app.result.Status2
import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope
import app.download.DetailsLoadContinuation
import app.vod.ivi.CompilationHistoryCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel

/**
 * The onEach step of IviDetailsViewModel.loadInfo, built with the view model, the refresh flag and
 * a null continuation: loading shows through LoadingToggler; the loaded info starts the related
 * titles' load and goes to VodInfoUpdater, then a series' watch history opens its season; an
 * error goes to ErrorStateHandler.
 */
class VodInfoLoadAction(
    private val viewModel: IviDetailsViewModel,
    private val refresh: Boolean,
    completion: Continuation<*>?
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(result: Result<*>) {
        when (result.status) {
            Status2.LOADING -> withContext(viewModel.dispatchers.main, LoadingToggler(viewModel, refresh, null) as suspend CoroutineScope.() -> Any?)
            Status2.SUCCESS -> {
                val info = result.data as IviVodInfo
                viewModel.loadRelated(info)
                withContext(viewModel.dispatchers.main, VodInfoUpdater(viewModel, info, null) as suspend CoroutineScope.() -> Any?)
                // A series then opens a season: the watch history's (HistoryItemApplier), else the first (DetailsLoadContinuation kind 1).
                if (info.seasons.isNotEmpty()) CompilationHistoryCoroutine(viewModel.repository, info.id, info.id)().flowOn(viewModel.dispatchers.io)
                    .onEach(HistoryItemApplier(viewModel, info, null) as suspend (Any?) -> Unit)
                    .onCompletion(DetailsLoadContinuation(viewModel, info, null, 1) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
                    .launchIn(viewModel.viewModelScope)
            }
            Status2.ERROR -> withContext(viewModel.dispatchers.main, ErrorStateHandler(viewModel, result, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
