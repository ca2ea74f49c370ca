/*
 * Acts only on a SUCCESS result. It runs MergeFiltersContinuation over accum on the owner's
 * limited dispatcher, then hands the filled map to bindPositions.
 */
package app.download

import app.result.Result
import app.result.Status2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun SyncSuccessCoroutine(
    owner: VodPlayerViewModel,
    accum: HashMap<String, Long>,
    result: Result<*>
) {
    if (result.status !== Status2.SUCCESS) {
        return
    }
    withContext(owner.limitedDispatcher, MergeFiltersContinuation(accum, result, null) as suspend CoroutineScope.() -> Unit)
    owner.bindPositions(accum)
}
