/*
 * Builds a StartDetailsViewModel on a MockWebServer that serves one show with two seasons and a
 * given watch history, then polls the model until its season settles. The history fixture decides
 * which season and progress the model must expose. With an entry for episode e4, it expects season
 * s2 and progress at that episode. With an empty list, it expects season s1 and a progress of -1.
 * The server and the model's background dispatchers run on real threads, so every check waits
 * through seasonOf.
 */
package tv.evrodor.kartinatv.vod.start.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.SingletonComponent
import app.di.ViewModelComponent
import app.dispatchers.AppDispatchers
import app.profile.ProfileApi
import app.start.StartRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import parcel.ProgressData
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import tv.evrodor.kartinatv.TorrovoApp
import vod.start.api.StartApi

/** A start title's seasons: the season of the last watched episode opens with its progress, else the first season. */
@RunWith(RobolectricTestRunner::class)
class StartDetailsViewModelTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private val title = """{"uid":"12","title":"Show","items":[
        {"uid":"s1","title":"Season 1","number":1,"items":[{"uid":"e1","duration":60000},{"uid":"e2","duration":60000}]},
        {"uid":"s2","title":"Season 2","number":2,"items":[{"uid":"e3","duration":60000},{"uid":"e4","duration":60000}]}]}"""

    private fun model(history: String): StartDetailsViewModel {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                // Only this exact path returns the show, which the model reaches from the url
                // /shows/12; every path other than this one and /pages/ answers 404.
                request.path == "/by_path/shows/12?platform=mobile" -> MockResponse().setBody(title)
                // Any /pages/ request gets the history fixture, whatever its query.
                request.path!!.startsWith("/pages/") -> MockResponse().setBody(history)
                else -> MockResponse().setResponseCode(404)
            }
        }
        // ignoreUnknownKeys lets the decoder skip fields in the fixtures that the DTOs don't
        // declare.
        val json = Json { ignoreUnknownKeys = true }
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(StartApi::class.java)
        val component = (RuntimeEnvironment.getApplication() as TorrovoApp).getInjector() as SingletonComponent
        val downloads = ViewModelComponent.createDownloader(ViewModelComponent(component, null, SavedStateHandle()))
        return StartDetailsViewModel(StartRepository(ProfileApi(api, json), null, null), downloads,
            AppDispatchers(Dispatchers.Main, Dispatchers.Main.immediate, Dispatchers.Default, Dispatchers.IO),
            SavedStateHandle(mapOf("url" to "/shows/12")))
    }

    /**
     * Polls for up to 5 seconds, advancing the paused main looper by 10 ms and sleeping 10 ms so
     * background threads progress. On timeout it still returns the current uid, so the assertion
     * shows what was reached.
     */
    private fun seasonOf(model: StartDetailsViewModel, uid: String): String {
        val end = System.currentTimeMillis() + 5000
        while (model.season.value.uid != uid && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        return model.season.value.uid
    }

    @Test
    fun lastWatchedEpisodeOpensItsSeasonAtItsPosition() {
        val model = model("""[{"product_id":"12","content_uid":"e1","position":10000,"item_class":"Episode","modified":"2024-01-01T10:00:00"},
            {"product_id":"12","content_uid":"e4","position":30000,"item_class":"Episode","modified":"2024-02-01T10:00:00"},
            {"product_id":"99","content_uid":"x","position":5000,"item_class":"Episode","modified":"2024-03-01T10:00:00"}]""")
        assertEquals("s2", seasonOf(model, "s2"))
        assertEquals(listOf("e3", "e4"), model.season.value.items.map { (it as tv.evrodor.kartinatv.vod.start.dto.StartEpisode).uid })
        // Episode e4 is index 1 of season s2, which is itself index 1. Its 30000 ms position and
        // 60000 ms duration match the 30 and 60 here. The entry for product 99 belongs to another
        // title and does not count.
        assertEquals(ProgressData(1, 1, 30L, 60L), model.progress.value)
    }

    @Test
    fun withoutHistoryTheFirstSeasonOpensFromTheStart() {
        val model = model("[]")
        assertEquals("s1", seasonOf(model, "s1"))
        assertEquals(ProgressData(0, 0, -1L, -1L), model.progress.value)
    }
}
