package app.vod.start

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.result.Result
import tv.evrodor.kartinatv.vod.start.dto.StartProfile
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel

/**
 * Runs the profile selection step on the main dispatcher with both the newly selected and the
 * deselected profile (the onEach step of the profile picker's selection).
 */
class StartProfilesCoroutine(
    private val viewModel: StartViewModel,
    private val selectedProfile: StartProfile,
    private val deselectedProfile: StartProfile,
    completion: Continuation<*>?
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(flow: Result<*>) {
        withContext(
            viewModel.dispatchers.main,
            StartProfileSelectTask(flow, viewModel, selectedProfile, deselectedProfile, null) as suspend CoroutineScope.() -> Any?
        )
    }
}
