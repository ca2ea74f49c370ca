/*
 * Drives RenrovelDetailsViewModel over a TorrovoApi served by MockWebServer. The SavedStateHandle
 * url /v3/renrovel/item?id=9, behind the /api/json prefix, is the only route answered. The answer
 * holds two seasons whose episodes carry last_access stamps. After loadVodInfo the test polls
 * until season has items. It then expects season 2 to be chosen, with progress taken from its
 * episode e4.
 */
package tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.client.StreamApiClient
import app.api2.TorrovoApi
import app.di.SingletonComponent
import app.di.ViewModelComponent
import app.dispatchers.AppDispatchers
import app.home.HomeRepository
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSeason

/** A renrovel title opens the season of its most recently watched episode, at that episode's position. */
@RunWith(RobolectricTestRunner::class)
class RenrovelDetailsViewModelTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun latestWatchedEpisodeOpensItsSeason() {
        server.dispatcher = object : Dispatcher() {
            // Matches the full path including its query, so only exactly
            // /api/json/v3/renrovel/item?id=9 gets the title; anything else gets 404.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/api/json/v3/renrovel/item?id=9" -> MockResponse().setBody("""{"id":"9","seasons":[
                    {"id":"s1","number":1,"episodes":[{"id":"e1","last_access":100},{"id":"e2","last_access":300,"position":5,"duration":90}]},
                    {"id":"s2","number":2,"episodes":[{"id":"e3","last_access":200},{"id":"e4","last_access":500,"position":40,"duration":90}]}]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val json = Json { ignoreUnknownKeys = true }
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(TorrovoApi::class.java)
        val component = (RuntimeEnvironment.getApplication() as TorrovoApp).getInjector() as SingletonComponent
        val scope = ViewModelComponent(component, null, SavedStateHandle())
        // The url in the SavedStateHandle is the one the answered route expects once the /api/json
        // prefix is added.
        val model = RenrovelDetailsViewModel(HomeRepository(StreamApiClient(api, json, 2), scope.createContentRepository(), scope.createCatalogRepository()),
            ViewModelComponent.createDownloader(scope),
            AppDispatchers(Dispatchers.Main, Dispatchers.Main.immediate, Dispatchers.Default, Dispatchers.IO),
            SavedStateHandle(mapOf("url" to "/v3/renrovel/item?id=9")))

        model.loadVodInfo(false)
        val end = System.currentTimeMillis() + 5000
        // Polls every 10 ms for up to 5 s and advances the main looper's clock 10 ms on each pass,
        // so delayed main-thread work also runs. The loop ends quietly on timeout.
        while ((model.season.value as RenrovelSeason).items.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        val season = model.season.value as RenrovelSeason
        // The largest last_access is 500, on e4 in s2, while s1's best is 300 on e2. So s2 is
        // opened even though s1 comes first.
        assertEquals(listOf("e3", "e4"), season.items.map { (it as RenrovelEpisode).id })
        // 40 and 90 are e4's position and duration. Both leading 1s match the zero-based places of
        // s2 among the seasons and of e4 within its season.
        assertEquals(ProgressData(1, 1, 40L, 90L), model.progress.value)
    }
}
