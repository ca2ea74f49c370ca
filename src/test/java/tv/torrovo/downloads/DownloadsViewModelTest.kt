/*
 * Drives DownloadsViewModel against the running ContentDownloadService and a MockWebServer file. A
 * download is added through the service's add intent, and the model's downloadsFlow is polled
 * until it shows the wanted state. A removal selected in the model comes back as a service intent,
 * which the test feeds to the same running service. Every wait goes through await, which advances
 * the paused main looper while the service and server work on other threads. The second test asks
 * the model for a downloaded item through PlaybackItemLoader and stores a position on it.
 */
package tv.torrovo.downloads

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import app.di.SingletonComponent
import app.di.ViewModelComponent
import app.dispatchers.AppDispatchers
import app.downloads.ui.Completed
import app.downloads.ui.DownloadKeyFactory
import app.downloads.ui.DownloadMetadata
import app.downloads.ui.Downloading
import app.downloads.ui.MediaDownload
import java.time.Duration
import java.util.concurrent.TimeUnit
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import app.downloads.ui.PlaybackItemLoader
import app.events.ConsumableEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okio.Buffer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import tv.evrodor.kartinatv.TorrovoApp

/** A video's download through the download service: its states in the downloads list, the list of a screen opened later, the list after a removal, playing one. */
@RunWith(RobolectricTestRunner::class)
class DownloadsViewModelTest {
    private val server = MockWebServer()
    /**
     * Taken from Robolectric's application for this test; its injector's singleton component feeds
     * each model built by model().
     */
    private val app = RuntimeEnvironment.getApplication() as TorrovoApp
    private val component = app.getInjector() as SingletonComponent

    /**
     * Set by download() and reused for the removal intent; stop() destroys it.
     */
    private var service: ServiceController<ContentDownloadService>? = null

    @After
    fun stop() {
        service?.destroy()
        // media3 keeps the service's download manager in a static map; the next test's application brings its own.
        (DownloadService::class.java.getDeclaredField("downloadManagerHelpers").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        server.shutdown()
    }

    private fun model() = DownloadsViewModel(ViewModelComponent.createDownloader(ViewModelComponent(component, null, SavedStateHandle())),
        SingletonComponent.provideSettingsDao(component), DownloadKeyFactory(),
        AppDispatchers(Dispatchers.Main, Dispatchers.Main.immediate, Dispatchers.Default, Dispatchers.IO)
    ).also { it.playbackManager.launchUpdates(CoroutineScope(Dispatchers.Main)) } // as the downloads screen does

    /**
     * Polls value for up to 10 seconds, advancing the main looper by 10 ms and sleeping 10 ms each
     * round. It returns the last value even when done never held, so the assertion reports what
     * was reached.
     */
    private fun <T> await(value: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10000
        while (!done(value()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        return value()
    }

    /** The film's download as the app hands it to its download service; the service keeps running. */
    private fun download(url: String): String {
        // The same key is what downloadsFlow lists as mediaId and what the removal intent carries
        // as content_id.
        val key = DownloadKeyFactory().buildKey("renrovel", "c1", url)
        val meta = DownloadMetadata("user", url, "c1", "c1", "renrovel", null, "Renrovel", "Film", null,
            false, null, null, null, null, 0, "16+", "2020", "drama", 5400L)
        val data = Json.encodeToString(DownloadMetadata.Companion.serializer(), meta).toByteArray()
        // The add runs with startId 1, and the removal later runs with startId 2 on this same
        // controller.
        service = Robolectric.buildService(ContentDownloadService::class.java, DownloadService.buildAddDownloadIntent(app,
            ContentDownloadService::class.java, DownloadRequest.Builder(key, Uri.parse(url)).setData(data).build(), false)).create().startCommand(0, 1)
        return key
    }

    @Test
    fun downloadIsListedThroughItsStatesAndLeavesTheListWhenRemoved() {
        // Sending 64 KiB at 8 KiB per 200 ms takes about 8 × 200 = 1600 ms, long enough to observe
        // Downloading before Completed.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(64 * 1024))).throttleBody(8 * 1024, 200, TimeUnit.MILLISECONDS))
        // The download manager waits for a validated network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val network = ShadowNetworkCapabilities.newInstance()
        shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, network)
        val model = model()
        val key = download(server.url("/film.mp4").toString())
        val list = { model.downloadsFlow.value.orEmpty() }
        assertEquals(Downloading, await(list) { it.firstOrNull()?.downloadState == Downloading }.single().downloadState)
        val done = await(list) { it.firstOrNull()?.downloadState == Completed }.single()
        assertEquals(Completed to "Film", done.downloadState to done.title)
        // The 64 × 1024 = 65536 bytes served by the throttled response.
        assertEquals(64L * 1024, done.bytesDownloaded)

        // A downloads screen opened afterwards lists what is already downloaded.
        val later = model()
        // A model built after completion lists the key without any new download being added.
        assertEquals(listOf(key), await({ later.downloadsFlow.value.orEmpty() }) { it.isNotEmpty() }.map(MediaDownload::mediaId))

        // Selection mode first, then the key, then the removal, following the screen's steps.
        model.toggleSelectionMode()
        model.toggleSelected(key)
        model.removeSelected()
        // The intent is peeked, not consumed: the next line takes the same intent off the queue
        // and runs it through the service.
        val removal = await({ shadowOf(app).peekNextStartedService() }) { it != null }!!
        service!!.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        assertTrue(await(list) { it.isEmpty() }.isEmpty())
        assertEquals(key, removal.getStringExtra("content_id"))
    }

    @Test
    fun playedDownloadGoesToThePlayerAndItsPositionIsKept() {
        val model = model()
        val key = download(server.url("/film.mp4").toString())
        await({ model.downloadsFlow.value.orEmpty() }) { it.isNotEmpty() }

        // The downloads player asks for the item (DownloadsPlayerPresenter.requestDownload), then stores where it stopped.
        model.viewModelScope.launch(Dispatchers.IO, block = PlaybackItemLoader(model, key, null))
        // dataFlow carries a ConsumableEvent whose value stays null until the loader has posted
        // the item.
        val item = await({ (model.dataFlow.value as ConsumableEvent).value as MediaItem? }) { it != null }!!
        assertEquals(key to server.url("/film.mp4").toString(), item.mediaId to item.localConfiguration!!.uri.toString())
        // The 95_000 ms comes back below as 95 (95000 / 1000), once the store has run and refresh
        // reads it.
        model.savePosition(95_000)
        // The position is stored off the main thread: the screen's refresh reads it once it is there.
        assertEquals(95L, await({ model.refresh(false); model.progressState.value[key] }) { it != null })
    }
}
