package app.downloads.ui

import app.events.ConsumableEvent
import kotlinx.coroutines.CoroutineScope
import tv.torrovo.downloads.DownloadsViewModel

/**
 * What PlaybackInfoLoader does (its first-commit text builds the media item through media3's
 * internal constructors and stays out of the build), on the public API: the media item of one
 * tracked download (DownloadRequest.toMediaItem), published as an event on the view model's
 * stateFlow (removeRequestState, the same object); a missing entry publishes an event holding null.
 */
class PlaybackItemLoader(
    private val viewModel: DownloadsViewModel,
    private val playbackUid: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entry = viewModel.playbackManager.tracker.entries[playbackUid]
        val mediaItem = entry?.request?.toMediaItem()
        viewModel.removeRequestState.value = ConsumableEvent(mediaItem)
    }
}
