package app.vod.start

import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel

internal suspend fun StartErrorHandlerCoroutine(type: Int, viewModel: StartViewModel) {
    withContext(viewModel.dispatchers.main) {
        // Only 0 starts recovery; every other value, negative ones included, goes to DaoHolder.
        when (type) {
            0 -> StartErrorRecoveryCoroutine(viewModel)
            else -> DaoHolder(viewModel)
        }
    }
}
