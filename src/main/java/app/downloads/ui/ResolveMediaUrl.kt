/*
 * Turns a media item into a Media3 download request. The media id names the source and the source
 * URL, and the matching loader resolves the playable URI. For most sources a time-stamped
 * encrypted ticket is appended to the URI's query. The item metadata travels along as JSON bytes
 * to DownloadHelperCallback, together with a DownloadHelper for the rebuilt request.
 */
package app.downloads.ui

import android.util.Base64
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.DownloadHelper
import app.log2.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

suspend fun MediaDownloadStore.resolveMediaUrl(request: MediaItem, item: DownloadMetadata) {
    val mediaId = request.mediaId
    val mediaKey = mediaId.split(urlEvaluator.separator).getOrNull(0)
    // The media id holds the key at index 0 and the URL at index 2 of its separator-split parts;
    // fewer than three parts ends the call with nothing queued.
    val url = mediaId.split(urlEvaluator.separator).getOrNull(2) ?: return

    // Keys without a resolver fall back to "renrovel". A failed load shows a toast on the main
    // dispatcher and ends here.
    val uri = try {
        (urlResolvers[mediaKey] ?: urlResolvers["renrovel"])
            ?.load(url)
            ?.toUri()
    } catch (ex: Exception) {
        withContext(dispatchers.main, ShowToastContinuation(this, null) as suspend CoroutineScope.() -> Unit)
        null
    } ?: return

    val downloadUri = if (mediaKey !in providerNames) {
        uri.buildUpon()
            .clearQuery()
            .also { uriBuilder ->
                uri.queryParameterNames.forEach { key ->
                    var value = uri.getQueryParameter(key)
                    // params_forward gets download_ticket added to its comma list, matching the
                    // parameter appended below.
                    if (key == "params_forward") {
                        value += ",download_ticket"
                    }
                    uriBuilder.appendQueryParameter(key, value)
                }
            }
            .appendQueryParameter("download_ticket", try {
                // The plaintext pairs the current epoch seconds with the URI path; each chunk is
                // encrypted separately and the ciphertexts are concatenated before Base64.
                val start = System.currentTimeMillis() / 1000
                val path = uri.path
                val text = "start:$start;path:$path"
                var encrypted = ByteArray(0)
                // The ticket is encrypted in chunks of at most 117 characters
                for (i in text.indices step 117) {
                    val subtext = text.substring(i, (i + 117).coerceAtMost(text.length))
                    val chunk = cipher.doFinal(subtext.toByteArray())
                    encrypted += chunk
                }
                Base64.encodeToString(encrypted, Base64.NO_WRAP)
            } catch (e: Exception) {
                // If encryption fails, the error is logged and the ticket parameter is still
                // added, with an empty value.
                Logger2.logError(e)
                ""
            })
            .build()
    } else uri

    val itemjson = json.encodeToString(item).encodeToByteArray()

    val request = request.buildUpon()
        .setMediaId(mediaId)
        .setUri(downloadUri)
        .build()
    val helper = DownloadHelper.forMediaItem(context, request, extractorProvider, dataSourceFactory)
    DownloadHelperCallback(this, helper, request, itemjson)
}
