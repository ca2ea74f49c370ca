/*
 * After an initial minute, records the current time in SomeTime.lastPollTime and then runs the
 * callback on the main dispatcher, again every 60 seconds until cancelled.
 */
package app.sync

import app.state.SomeTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private class PollingLoop(
    private val scope: (coroutineScope: CoroutineScope) -> Unit
) {

    suspend fun poll() {
        delay(60_000)
        while (true) {
            // The time is stored before the callback runs.
            SomeTime.lastPollTime = System.currentTimeMillis()
            withContext(Dispatchers.Main) {
                scope(this)
            }

            delay(60_000)
        }
    }

}
