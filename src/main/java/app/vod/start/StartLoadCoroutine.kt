package app.vod.start

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.result.Result
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel

/**
 * The profiles load's onEach step (StartViewModel.loadProfiles). Switches to the main dispatcher
 * before StartProfilesLoader handles the result.
 */
class StartLoadCoroutine(
    private val viewModel: StartViewModel,
    completion: Continuation<*>?
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(flow: Result<*>) {
        withContext(viewModel.dispatchers.main, StartProfilesLoader(null, flow, viewModel) as suspend CoroutineScope.() -> Any?)
    }
}
