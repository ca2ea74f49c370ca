/*
 * Waits if needed, then chooses where watch progress for a title without seasons comes from and
 * passes that flow to the view model's observeFlow.
 */
package app.vod.start

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import app.result.Result
import app.result.Status2
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel

internal suspend fun StartDetailsDelayCoroutine(vodInfo: ValteTorInfo, viewModel: StartDetailsViewModel) {
    // With fastStart set this waits 500 ms; otherwise delay(0) returns at once.
    delay(if (viewModel.fastStart) 500L else 0L)

    // A continue-watch argument skips the repository: its position becomes one SUCCESS result
    // mapping the title id to it.
    val progressSource = viewModel.continueWatchArg?.let { continueArg ->
        flowOf(
            Result(
                Status2.SUCCESS,
                mapOf(vodInfo.id to continueArg.position),
                null
            )
        )
    } ?: run {
        viewModel.repository.loadContentHistory(
            viewModel.repository.getStartProfileId(),
            listOf(vodInfo.id)
        )
    }

    viewModel.observeFlow(progressSource)
}
