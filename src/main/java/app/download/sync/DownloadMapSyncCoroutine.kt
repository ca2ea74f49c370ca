package app.download.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Coroutine body of PlaybackDownloadManager.startSync: collecting the manager's stateJob applies
 * every tracker change to the map until the scope ends.
 */
class DownloadMapSyncCoroutine(
    private val manager: PlaybackDownloadManager,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.stateJob.collect()
    }
}
