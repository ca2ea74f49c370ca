package app.vod.start

import kotlinx.coroutines.withContext
import app.vod.start.StartResult as Result
import kotlin.coroutines.Continuation
import tv.evrodor.kartinatv.vod.start.dto.StartProfile
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel

/**
 * Runs the profile selection step on the main dispatcher with both the newly selected and the
 * deselected profile.
 */
internal suspend fun StartProfilesCoroutine(
    flow: Result,
    viewModel: StartViewModel,
    selectedProfile: StartProfile,
    deselectedProfile: StartProfile
) {
    withContext(viewModel.dispatchers.main) {
        StartProfileSelectTask(flow, viewModel, selectedProfile, deselectedProfile)
    }
}

/**
 * The profile switch's onEach step as the profile picker builds it (the view model, the picked
 * and the previously selected profile, a null continuation).
 */
class StartProfilesCoroutine(
    private val viewModel: StartViewModel,
    private val selectedProfile: StartProfile,
    private val deselectedProfile: StartProfile,
    completion: Continuation<*>?
) : suspend (Result) -> Unit {
    override suspend fun invoke(flow: Result) = StartProfilesCoroutine(flow, viewModel, selectedProfile, deselectedProfile)
}
