/*
 * Suspends until ListLoadContinuation for the given result has run on the owner's io dispatcher.
 */
package app.download

import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun LoadCoroutine(
    owner: VodPlayerViewModel,
    result: Result<*>
) {
    withContext(owner.dispatchers.io, ListLoadContinuation(owner, result, null) as suspend CoroutineScope.() -> Unit)
}
