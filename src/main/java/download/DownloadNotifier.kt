package download

import android.content.Context
import androidx.media3.exoplayer.offline.DownloadNotificationHelper

/**
 * The download service's notification helper (app/di provider 44), on the service's
 * "download_channel" channel (tv/torrovo/downloads/ContentDownloadService).
 */
fun DownloadNotifier(context: Context): DownloadNotificationHelper = DownloadNotificationHelper(context, "download_channel")
