/*
 * Runs a background cleanup job. It clears the TV table and drops EPG rows older than a midnight
 * cutoff fourteen days back. It then removes downloads saved under a login other than the stored
 * one, and passes the ids of the kept downloads to the watch-progress store. doWork only delegates
 * to acknowledgePurchases and reports the result.
 */
package tv.evrodor.kartinatv.billing.google

import android.content.Context
import android.content.SharedPreferences
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.context.AppContext
import clock.ClockProvider as AppClock
import app.downloads.ui.DownloadMetadata
import data.WatchProgressDao
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging.Logger
import app.prefs.DefaultStates
import app.channel.db.CommonUtils
import app.channel.db.EpgDao
import storage.TvDao
import java.util.HashSet

class PurchaseAckWorker(
    context: Context,
    params: WorkerParameters,
    private val tvDao: TvDao,
    private val epgDao: EpgDao,
    private val watchProgressDao: WatchProgressDao,
    private val json: Json,
    private val downloadManager: DownloadManager
) :
    CoroutineWorker(context, params) {

    /**
     * Reports success whenever acknowledgePurchases returns; a failure in the TV or EPG calls,
     * which sit outside its try block, propagates out of doWork instead.
     */
    override suspend fun doWork(): Result = coroutineScope {
        acknowledgePurchases(this@PurchaseAckWorker)
        Result.success()
    }

    private suspend fun acknowledgePurchases(worker: PurchaseAckWorker) {
        Logger.d()
        worker.tvDao.deleteAll()

        // Truncating to start of day makes the cutoff independent of the hour the job runs: a run
        // at 15:30 and one at 02:00 on the same day both get the midnight fourteen days earlier.
        val minusDays = CommonUtils.epochMillisToDateTime(AppClock.currentTimeMillis())
            .minusDays(14)
            .toLocalDate()
            .atStartOfDay()
        Logger.d("$minusDays")

        worker.epgDao.removeOlder(CommonUtils.dateTimeToEpochMillis(minusDays))
        Logger.d()
        Logger.d()

        try {
            // Downloads that belong to the current login; progress of all others is removed
            val purchaseTokens = HashSet<String>()
            val preferences = DefaultStates.DEFAULT.get(AppContext.appContext) as SharedPreferences
            val login = preferences.getString("login", "") ?: ""
            // use closes the cursor even when decoding throws; any exception ends the loop early,
            // skips removeOnly and is only logged.
            worker.downloadManager.downloadIndex.getDownloads().use { cursor ->
                while (cursor.moveToNext()) {
                    val download = cursor.download
                    // Each request's data bytes hold the JSON DownloadMetadata that records the
                    // login the download was saved under.
                    val metadata = Util.fromUtf8Bytes(download.request.data)
                    val metadataDto = worker.json.decodeFromString<DownloadMetadata>(metadata)
                    if (login != metadataDto.login) {
                        Logger.e()
                        worker.downloadManager.removeDownload(download.request.id)
                    } else {
                        purchaseTokens.add(download.request.id)
                    }
                }
            }

            worker.watchProgressDao.removeOnly(purchaseTokens)
        } catch (e: Exception) {
            Logger.e(null, e)
        }
    }
}
