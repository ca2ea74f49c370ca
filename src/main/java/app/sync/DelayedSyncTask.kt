/*
 * Repeats a sync on the main dispatcher, waiting 3 seconds while SomeTime.lastSyncKey differs from
 * this key and 30 seconds otherwise.
 */
package app.sync

import app.state.SomeTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class DelayedSyncTask(
    private val key: String,
    private val scope: (coroutineScope: CoroutineScope, isActive: Boolean) -> Unit
) {

    suspend fun delayAndSync() {
        // Wait briefly while the stored key differs from this one, otherwise longer.
        var isActive = SomeTime.lastSyncKey != key
        var delayTime = if (isActive) 3_000L else 30_000L
        while (true) {
            delay(delayTime)

            // Stored before the callback runs, so the next check sees this key unless the callback
            // or another task changes it. With a different stored key, the first pass waits 3 s
            // and passes true; after that, each pass waits 30 s and passes false.
            SomeTime.lastSyncKey = key
            withContext(Dispatchers.Main) {
                scope(this, isActive)
            }

            isActive = SomeTime.lastSyncKey != key
            delayTime = if (isActive) 3_000L else 30_000L
        }
    }

}
