package app.download.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Coroutine body of PlaybackDownloadManager.startSync: the map starts from the downloads that the
 * tracker already holds (those in its sections, as PlaybackStateUpdater keeps them), then
 * collecting the manager's stateJob applies every tracker change to it until the scope ends.
 */
class DownloadMapSyncCoroutine(
    private val manager: PlaybackDownloadManager,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.playbackState.value = LinkedHashMap(manager.tracker.downloads.filterValues { it.state in manager.tracker.sections })
        manager.stateJob.collect()
    }
}
