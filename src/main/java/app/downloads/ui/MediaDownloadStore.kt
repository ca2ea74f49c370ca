/*
 * Keeps an in-memory map of Media3 downloads, keyed by request id and filled from the download
 * index when the store is built. The map is exposed as a one-shot snapshot flow and as a flow of
 * per-download changes. Each Download is converted through toItem into a DownloadEntry carrying
 * the app's own state and failure markers. Removal goes through the download service rather than
 * through the map.
 */
package app.downloads.ui

import app.dispatchers.AppDispatchers
import android.content.Context
import android.content.SharedPreferences
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.Download.FAILURE_REASON_UNKNOWN
import androidx.media3.exoplayer.offline.Download.STATE_COMPLETED
import androidx.media3.exoplayer.offline.Download.STATE_DOWNLOADING
import androidx.media3.exoplayer.offline.Download.STATE_FAILED
import androidx.media3.exoplayer.offline.Download.STATE_QUEUED
import androidx.media3.exoplayer.offline.Download.STATE_REMOVING
import androidx.media3.exoplayer.offline.Download.STATE_RESTARTING
import androidx.media3.exoplayer.offline.Download.STATE_STOPPED
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import app.log.Logger2
import app.source.SourceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.serialization.json.Json
import tv.torrovo.downloads.ContentDownloadService
import java.io.IOException
import javax.crypto.Cipher

class MediaDownloadStore(
    @JvmField val context: Context,
    val urlEvaluator: DownloadKeyFactory,
    val dataSourceFactory: DataSource.Factory,
    @JvmField val downloadManager: DownloadManager,
    val cipher: Cipher,
    val urlResolvers: HashMap<String?, SourceLoader>,
    val logger: Logger2,
    val json: Json,
    val scope: CoroutineScope,
    val dispatchers: AppDispatchers,
    @JvmField val preferences: SharedPreferences,
) {

    @JvmField val sections = arrayOf(Downloading, Queued, Completed)

    /** The same states under the name the Java steps read them by. */
    @JvmField val activeStatuses = sections

    /**
     * Renderers factory passed to DownloadHelper when resolveMediaUrl prepares a download.
     */
    val extractorProvider = DefaultRenderersFactory(context)
    /**
     * Insertion-ordered, so entries keep the order the index returned them in; a repeated request
     * id overwrites the earlier entry.
     */
    @JvmField val downloads = LinkedHashMap<String, DownloadEntry>()

    /** The same map under the name the Java steps read it by. */
    @JvmField val entries = downloads

    /**
     * Each collector gets one list: a copy of the map's values at the moment of collection, not
     * later updates.
     */
    val downloadsFlow = channelFlow {
        send(downloads.values.toList())
    }

    init {
        val downloadIndex = downloadManager.downloadIndex as DefaultDownloadIndex
        // This listener has no channel and is not removed anywhere in this class; it is added
        // before the index is read.
        downloadManager.addListener(DownloadChangeListener(this, null))
        try {
            downloadIndex.getDownloads().use { cursor ->
                while (cursor.moveToNext()) {
                    val item = cursor.download
                    downloads[item.request.id] = item.toItem()
                }
            }
        } catch (e: IOException) {
            // A failed query is only logged; the map keeps whatever rows were read before the
            // failure.
            Logger2.log("Failed to query downloads", e)
        }
    }

    /**
     * Origin keys whose URLs resolveMediaUrl passes through without a download ticket.
     */
    val providerNames = arrayOf("iviru", "megogonet", "premierone")

    /**
     * Each collector registers its own listener, which sends every changed or removed entry after
     * updating the map; the listener is removed when collection ends.
     */
    @JvmField val downloadChanges: Flow<DownloadEntry> = callbackFlow {
        val listener = DownloadChangeListener(this@MediaDownloadStore, channel)
        downloadManager.addListener(listener)
        awaitClose { downloadManager.removeListener(listener) }
    }

    /** The same changes under the name the settings screen uses. */
    val downloadEvents: Flow<DownloadEntry>
        get() = downloadChanges

    /**
     * Asks the download service to remove every download; the map follows through the listener.
     */
    fun removeAllDownloads() {
        // Passing false sends the command without starting the service in the foreground.
        DownloadService.sendRemoveAllDownloads(context, ContentDownloadService::class.java, false)
    }

    companion object {
        @JvmStatic
        fun Download.toItem() = DownloadEntry(
            request,
            when (state) {
                STATE_QUEUED -> Queued
                STATE_FAILED -> Failed
                STATE_STOPPED -> DownloadStateMarker.stateStopped

                STATE_COMPLETED -> Completed
                STATE_DOWNLOADING -> Downloading
                STATE_REMOVING -> DownloadStateMarker.stateRemoving
                STATE_RESTARTING -> DownloadStateMarker.stateRestarting
                else -> Queued
            },
            startTimeMs,
            updateTimeMs,
            contentLength,
            bytesDownloaded,
            percentDownloaded,
            if (failureReason == FAILURE_REASON_UNKNOWN) DownloadStateMarker.failureUnknown
            else DownloadStateMarker.failureNone,
        )
    }
}
