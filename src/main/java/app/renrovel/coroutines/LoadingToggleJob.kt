package app.renrovel.coroutines

import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.home.db.Block
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel

suspend fun LoadingToggleJob(status: RenrovelViewModel, isRestored: Boolean, result: Result<List<Block>>) {
    // ToggleLoadingCoroutine runs on the main dispatcher, and the caller suspends until it
    // completes.
    withContext(status.dispatchers.main) {

        ToggleLoadingCoroutine(result, status, isRestored)
    }
}
