package app.renrovel.coroutines

import app.result.Result
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.home.db.Block
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel

suspend fun RefreshJob(status: RenrovelViewModel, isRestored: Boolean, result: Result<List<Block>>) {
    // RefreshCoroutine runs on the main dispatcher, and this returns only after it completes.
    withContext(status.dispatchers.main) {

        RefreshCoroutine(result, status, isRestored)
    }
}
