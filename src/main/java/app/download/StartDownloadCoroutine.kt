/*
 * Toggles the download of one piece of content. It builds a MediaItem whose id is the key from the
 * source's urlEvaluator, then looks that id up in the tracker's downloads. When there is no entry,
 * or the entry is idle, it resolves the media URL in the background and stores a watch-progress
 * entry with the resume position. Otherwise it sends a remove request to ContentDownloadService
 * and deletes the stored entry.
 */
package app.download

import android.content.Intent
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import app.downloads.ui.DownloadMetadata
import app.downloads.ui.IdleDownloadStatus as Inactive
import app.downloads.ui.resolveMediaUrl
import app.downloads.ui.WatchProgressItem
import kotlinx.coroutines.launch
import tv.torrovo.downloads.ContentDownloadService

suspend fun StartDownloadCoroutine(
    owner: VodPlayerViewModel,
    contentId: String,
    position: Long?,
    meta: DownloadMetadata,
    mimeType: String?
) {
    val resumePos: Long = owner.getResumePosition(contentId, position, false)
    val source = owner.source
    val key: String = source.urlEvaluator.buildKey(
        meta.origin,
        meta.containerId,
        meta.playbackUid,
    )
    // The media id is the lookup key in tracker.downloads and the key of the config entry, so both
    // branches act on the same record.
    val download: MediaItem = MediaItem.Builder()
        .setMediaId(key)
        .setUri(meta.playbackUid)
        .setMimeType(mimeType)
        .setMediaMetadata(MediaMetadata.Builder().setTitle(meta.playbackUid).build())
        .build()
    val tracker = source.tracker
    val item = tracker.downloads[download.mediaId]
    val config = source.config
    if (item == null || item.state is Inactive) {
        // Not downloaded yet: start the download and remember the resume position
        tracker.scope.launch(tracker.dispatchers.computation) {
            tracker.resolveMediaUrl(download, meta)
        }
        config.insert(WatchProgressItem(download.mediaId, resumePos))
    } else {
        // Already downloaded or in progress: remove it
        val requestId: String? = item.request.id
        val context = tracker.context
        // The remove action is Media3's DownloadService action, and content_id carries the request
        // id, which may be null.
        val removeIntent: Intent = Intent(
            context,
            ContentDownloadService::class.java
        )
            .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
            .putExtra("foreground", false)
            .putExtra("content_id", requestId)
        context.startService(removeIntent)
        config.delete(download.mediaId)
    }
}
