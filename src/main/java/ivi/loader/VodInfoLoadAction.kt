package ivi.loader

import app.result.Result
import app.result.Status2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel

/**
 * The onEach step of IviDetailsViewModel.loadInfo, built with the view model, the refresh flag and
 * a null continuation: loading shows through LoadingToggler; the loaded info starts the related
 * titles' load and goes to VodInfoUpdater; an error goes to ErrorStateHandler.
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
            }
            Status2.ERROR -> withContext(viewModel.dispatchers.main, ErrorStateHandler(viewModel, result, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
