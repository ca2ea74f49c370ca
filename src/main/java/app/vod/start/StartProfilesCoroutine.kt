package app.vod.start

import kotlinx.coroutines.withContext
import app.result.Result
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
