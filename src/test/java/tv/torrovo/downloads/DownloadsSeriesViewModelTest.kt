package tv.torrovo.downloads

import app.download.VodPlayerViewModel
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import app.di.SingletonComponent
import app.di.ViewModelComponent
import app.dispatchers.AppDispatchers
import app.downloads.ui.DownloadKeyFactory
import app.downloads.ui.DownloadMetadata
import app.downloads.ui.MediaDownload
import app.downloads.ui.MediaEpisodeDownload
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import tv.evrodor.kartinatv.TorrovoApp

/** A series' downloads: only the series of the screen's media id, its episodes in season and episode order. */
@RunWith(RobolectricTestRunner::class)
class DownloadsSeriesViewModelTest {
    private val server = MockWebServer()

    private var service: ServiceController<ContentDownloadService>? = null

    @After
    fun stop() {
        service?.destroy()
        // media3 keeps the service's download manager in a static map; the next test's application brings its own.
        (DownloadService::class.java.getDeclaredField("downloadManagerHelpers").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        server.shutdown()
    }

    private fun request(container: String, compilation: Boolean, season: Int?, order: Int, episode: String?): DownloadRequest {
        val url = server.url("/$container/$order.mp4").toString()
        // Tagged with the saved login, as the app tags them: the cleanup that the app's start may run removes other logins'.
        val meta = DownloadMetadata(VodPlayerViewModel.getSavedLogin(), url, container, container, "renrovel", null, "Renrovel", "Title $container", null,
            compilation, season, null, episode, null, order, null, null, null, 60L)
        return DownloadRequest.Builder(DownloadKeyFactory().buildKey("renrovel", container, url), Uri.parse(url))
            .setData(Json.encodeToString(DownloadMetadata.Companion.serializer(), meta).toByteArray()).build()
    }

    @Test
    fun seriesScreenListsItsEpisodesInOrder() {
        val app = RuntimeEnvironment.getApplication() as TorrovoApp
        val component = app.getInjector() as SingletonComponent
        val running = Robolectric.buildService(ContentDownloadService::class.java,
            DownloadService.buildAddDownloadIntent(app, ContentDownloadService::class.java, request("s1", true, 2, 2000, "S2E1"), false))
            .create().startCommand(0, 1).also { service = it }
        for ((id, request) in listOf(request("s1", true, 1, 1004, "S1E5"), request("f1", false, null, 0, null), request("s2", true, 1, 1000, "Other")).withIndex()) {
            running.withIntent(DownloadService.buildAddDownloadIntent(app, ContentDownloadService::class.java, request, false)).startCommand(0, id + 2)
        }
        // The series screen is opened once the four downloads are queued (the service adds them off the main thread).
        val queued = System.currentTimeMillis() + 10000
        while (running.get().downloadManager.downloadIndex.getDownloads().count < 4 && System.currentTimeMillis() < queued) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        val model = DownloadsSeriesViewModel(ViewModelComponent.createDownloader(ViewModelComponent(component, null, SavedStateHandle())),
            SingletonComponent.provideSettingsDao(component), DownloadKeyFactory(),
            AppDispatchers(Dispatchers.Main, Dispatchers.Main.immediate, Dispatchers.Default, Dispatchers.IO),
            SavedStateHandle(mapOf("media_id" to "renrovel###s1")))
        model.playbackManager.launchUpdates(CoroutineScope(Dispatchers.Main)) // as the series screen does

        val end = System.currentTimeMillis() + 10000
        // The downloads come in one by one: wait for the series' two episodes, not for the first one.
        while ((model.downloadsFlow.value?.singleOrNull()?.episodes?.size ?: 0) < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        val series = model.downloadsFlow.value!!.single()
        assertEquals("renrovel###s1" to "Title s1", series.mediaId to series.title)
        assertEquals(listOf("S1E5", "S2E1"), series.episodes.map { (it as MediaEpisodeDownload).title })
    }
}
