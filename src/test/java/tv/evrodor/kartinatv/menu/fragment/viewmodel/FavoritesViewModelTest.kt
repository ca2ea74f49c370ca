/*
 * Builds FavoritesViewModel through the app's DI components against a MockWebServer. The server
 * serves favourites with ids "2" and "9", and one group holding channels 1 and 2. The API base URL
 * is pointed at the server before the test and restored after it. The test polls the main looper
 * until items is non-empty. It then expects exactly one block of type "channels" holding only
 * "Two": id 9 has no channel in the list, and channel 1 is not a favourite.
 */
package tv.evrodor.kartinatv.menu.fragment.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.SingletonComponent
import app.di.ViewModelComponent
import app.vod.model.VodResult
import config.ApiHosts
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.evrodor.kartinatv.TorrovoApp
import tv.evrodor.kartinatv.tv.dto.TVChannel

/** My list: the favourite channels, resolved against the channel list; an id the list lacks is dropped. */
@RunWith(RobolectricTestRunner::class)
class FavoritesViewModelTest {
    private val server = MockWebServer()
    private val saved = ApiHosts.currentBaseUrl

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            // Any path other than these two gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/api/json/v3/favorites" -> MockResponse().setBody(
                    "[{\"service\":\"channels\",\"items\":[{\"id\":\"2\"},{\"id\":\"9\"}]}]")
                "/api/json/v3/channels" -> MockResponse().setBody(
                    "{\"groups\":[{\"id\":1,\"title\":\"News\",\"channels\":[{\"id\":1,\"title\":\"One\"},{\"id\":2,\"title\":\"Two\"}]}]}")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        ApiHosts.currentBaseUrl = server.url("/").toString().removeSuffix("/")
    }

    @After
    fun stop() {
        ApiHosts.currentBaseUrl = saved
        server.shutdown()
    }

    @Test
    fun favouriteChannelsAreListed() {
        val app = RuntimeEnvironment.getApplication() as TorrovoApp
        // The view-model component is built directly on the application's singleton component.
        val component = ViewModelComponent(app.getInjector() as SingletonComponent, null, SavedStateHandle())
        val model = component.favoritesProvider.get() as FavoritesViewModel
        val end = System.currentTimeMillis() + 10_000
        // The loop stops once items has an entry or after ten seconds. If time runs out, single()
        // below fails.
        while ((model.items.value as List<*>).isEmpty() && System.currentTimeMillis() < end) {
            // idle runs the main looper's queued tasks so that values posted to items are
            // delivered.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single() throws unless there is exactly one block.
        val block = (model.items.value as List<*>).single() as VodResult
        assertEquals("channels", block.type)
        // Favourite ids arrive as strings and channel ids as numbers. "2" still resolves to
        // channel 2, titled Two.
        assertEquals(listOf("Two"), block.data.map { (it as TVChannel).title })
    }
}
