/*
 * Runs RenrovelViewModel over a TorrovoApi on MockWebServer and loads a category whose url carries
 * id=5 and sort=new. The server answers the category path with two blocks only when both query
 * values arrive, and with 400 otherwise. The expected titles therefore show that the query was
 * passed through and the /api/json prefix was added.
 */
package tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.client.StreamApiClient
import app.api2.TorrovoApi
import app.di.SingletonComponent
import app.di.ViewModelComponent
import app.dispatchers.AppDispatchers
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
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import tv.evrodor.kartinatv.TorrovoApp
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelCategory

/** A renrovel category's titles: the blocks behind the category's url, its query passed on, become the screen's blocks. */
@RunWith(RobolectricTestRunner::class)
class RenrovelViewModelTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun categoryUrlBringsItsBlocks() {
        server.dispatcher = object : Dispatcher() {
            // Routes by encoded path and checks the query values separately, so the order of the
            // parameters in the url does not matter.
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.encodedPath) {
                "/api/json/v3/renrovel/category" -> if (request.requestUrl!!.queryParameter("id") == "5" && request.requestUrl!!.queryParameter("sort") == "new")
                    // The answer is a bare JSON array, and each element becomes one block named by
                    // its title.
                    MockResponse().setBody("""[{"id":"b1","title":"New","order":1},{"id":"b2","title":"Popular","order":2}]""")
                    else MockResponse().setResponseCode(400)
                else -> MockResponse().setResponseCode(404)
            }
        }
        val json = Json { ignoreUnknownKeys = true }
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(TorrovoApi::class.java)
        val component = (RuntimeEnvironment.getApplication() as TorrovoApp).getInjector() as SingletonComponent
        val scope = ViewModelComponent(component, null, SavedStateHandle())
        val model = RenrovelViewModel(app.home.HomeRepository(StreamApiClient(api, json, 2), scope.createContentRepository(), scope.createCatalogRepository()),
            SavedStateHandle(), AppDispatchers(Dispatchers.Main, Dispatchers.Main.immediate, Dispatchers.Default, Dispatchers.IO))

        // The category's name and numeric id are also given, but the route only inspects the url's
        // path and query.
        model.loadCollections(false, RenrovelCategory("Films", 5, "/v3/renrovel/category?id=5&sort=new"))
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 s and idles the main looper every 10 ms. On timeout, blocks stays
        // empty and the assert below fails.
        while (model.blocks.value.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Titles are compared in the order of the answer, which here agrees with their order
        // fields 1 and 2.
        assertEquals(listOf("New", "Popular"), model.blocks.value.map { it.title })
    }
}
