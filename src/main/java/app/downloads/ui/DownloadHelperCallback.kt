package app.downloads.ui

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Requirements
import java.io.IOException
import playback.TrackSelectionDialog
import tv.torrovo.downloads.ContentDownloadService

/**
 * What DownloadStarter does (its first-commit text reaches into DownloadHelper's internals and
 * stays out of the build), on DownloadHelper's public API: once the helper has prepared, the
 * download request is sent to the download service, with the stored network and quality
 * preferences applied when the first period has tracks the track dialog supports; the helper is
 * released on every path.
 */
class DownloadHelperCallback(
    private val manager: MediaDownloadStore,
    private val task: DownloadHelper,
    private val mediaItem: MediaItem,
    private val keyData: ByteArray,
) : DownloadHelper.Callback {

    init {
        task.prepare(this)
    }

    fun buildDownloadRequest(): DownloadRequest = task.getDownloadRequest(mediaItem.mediaId, keyData)

    override fun onPrepared(helper: DownloadHelper) {
        val periodCount = helper.periodCount
        if (periodCount != 0) {
            val reselect = task.getTracks(0).groups.any { TrackSelectionDialog.SUPPORTED_TRACK_TYPES.contains(it.type) }
            if (!reselect) {
                DownloadService.sendAddDownload(manager.context, ContentDownloadService::class.java, buildDownloadRequest(), false)
            } else {
                // Wi-Fi only unless the setting was turned off (it defaults to on).
                val requirements = if (manager.preferences.getBoolean("download_wifi_only_setting", true)) {
                    Requirements(Requirements.NETWORK_UNMETERED)
                } else {
                    Requirements(Requirements.NETWORK)
                }
                manager.downloadManager.requirements = requirements
                val builder = DownloadHelper.getDefaultTrackSelectorParameters(manager.context).buildUpon()
                // The stored quality: 1 (the default) caps the video at SD, 2 at 719x575, 3 takes
                // the lowest bitrate, any other value the highest.
                when (manager.preferences.getInt("download_quality", 1)) {
                    1 -> builder.setMaxVideoSizeSd()
                    2 -> builder.setMaxVideoSize(719, 575)
                    3 -> builder.setForceLowestBitrate(true)
                    else -> builder.setForceHighestSupportedBitrate(true)
                }
                val parameters = builder.build()
                for (periodIndex in 0 until periodCount) {
                    task.clearTrackSelections(periodIndex)
                    task.addTrackSelection(periodIndex, parameters)
                }
                val request = buildDownloadRequest()
                // An empty key list queues nothing.
                if (request.streamKeys.isNotEmpty()) {
                    DownloadService.sendAddDownload(manager.context, ContentDownloadService::class.java, request, false)
                }
            }
            task.release()
            return
        }
        DownloadService.sendAddDownload(manager.context, ContentDownloadService::class.java, buildDownloadRequest(), false)
        task.release()
    }

    override fun onPrepareError(helper: DownloadHelper, e: IOException) {
        task.release()
    }
}
