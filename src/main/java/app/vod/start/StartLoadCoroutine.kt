package app.vod.start

import kotlinx.coroutines.withContext
import app.vod.start.StartResult as Result
import kotlin.coroutines.Continuation
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel

/**
 * Switches to the main dispatcher before StartProfilesLoader handles the result.
 */
internal suspend fun StartLoadCoroutine(flow: Result, viewModel: StartViewModel) {
    withContext(viewModel.dispatchers.main) {
        StartProfilesLoader(flow, viewModel)
    }
}

/** The profiles load's onEach step as StartViewModel.loadProfiles builds it (the view model, a null continuation). */
class StartLoadCoroutine(private val viewModel: StartViewModel, completion: Continuation<*>?) : suspend (Result) -> Unit {
    override suspend fun invoke(flow: Result) = StartLoadCoroutine(flow, viewModel)
}
