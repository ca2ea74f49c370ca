package app.util2

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

class WorkerCoroutine(
    val pendingResult: ResultFuture,
    val worker: CoroutineWorker
) : suspend (CoroutineScope) -> Unit {

    /**
     * Every call throws, and nothing is set on pendingResult.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // the worker provides no result for this request
        throw IllegalStateException("Not implemented")
    }
}
