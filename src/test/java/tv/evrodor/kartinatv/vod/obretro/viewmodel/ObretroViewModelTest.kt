/*
 * Builds ObretroViewModel on a MegogoApi served by MockWebServer and waits until the profile
 * config brings three genres. It then loads category 16 with genre ids 3, 9 and 1. Each known
 * genre is answered under /monthly_report/16/<genre>. The test expects two blocks whose order
 * follows the category's genre list, not the config's.
 */
package tv.evrodor.kartinatv.vod.obretro.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.api.ApiRepository
import app.api.VodRepository
import app.di.SingletonComponent
import app.di.ViewModelComponent
import app.dispatchers.AppDispatchers
import app.vod.model.VodBlock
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
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroCategory
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfigData
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem
import vod.megogo.api.MegogoApi

/** The obretro catalogue filtered by a category: one block per genre of the category that the config knows, in the category's order. */
@RunWith(RobolectricTestRunner::class)
class ObretroViewModelTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Polls done every 10 ms for at most 5 s and idles Robolectric's main looper on each pass, so
     * work posted to Dispatchers.Main runs. It returns quietly on timeout, so the casts and
     * asserts that follow report the failure.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun categoryShowsTheBlocksOfItsKnownGenres() {
        server.dispatcher = object : Dispatcher() {
            // The query is stripped before routing. Genre 2 (Comedy) is in the config but not in
            // the category, and genre 9 is in neither, so neither has a route.
            override fun dispatch(request: RecordedRequest) = when (request.path!!.substringBefore('?')) {
                "/profile" -> MockResponse().setBody("""{"data":{"categories":[],"genres":[{"id":1,"title":"Drama"},{"id":2,"title":"Comedy"},{"id":3,"title":"War"}]}}""")
                "/monthly_report/16/3" -> MockResponse().setBody("""{"data":{"video_list":[{"id":"w1"}]}}""")
                "/monthly_report/16/1" -> MockResponse().setBody("""{"data":{"video_list":[{"id":"d1"},{"id":"d2"}]}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val json = Json { ignoreUnknownKeys = true }
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(MegogoApi::class.java)
        val component = (RuntimeEnvironment.getApplication() as TorrovoApp).getInjector() as SingletonComponent
        val scope = ViewModelComponent(component, null, SavedStateHandle())
        val model = ObretroViewModel(VodRepository(ApiRepository(api, json), scope.createContentRepository(), scope.createCatalogRepository()),
            SavedStateHandle(), AppDispatchers(Dispatchers.Main, Dispatchers.Main.immediate, Dispatchers.Default, Dispatchers.IO))
        // Waits until the profile's three genres are in config before the category is loaded, so
        // the genre lookup has its table.
        await { (model.config.value as ObretroConfigData).genres.isNotEmpty() }

        // Genre 9 is not in the config and has no block.
        model.loadCategoryBlocks(false, ObretroCategory(16, "Films", arrayListOf(3, 9, 1)))
        // Two blocks are expected, for genres 3 and 1; genre 9 is dropped.
        await { (model.blocks.value as List<*>).size == 2 }
        // The list is sorted by order before the comparison, so the check does not depend on the
        // order in which blocks were added.
        val blocks = (model.blocks.value as List<VodBlock>).sortedBy { it.order }
        // The category lists 3, 9, 1. With 9 dropped, War (3) gets order 0 and Drama (1) gets
        // order 1, not its raw index 2.
        assertEquals(listOf("War" to 0, "Drama" to 1), blocks.map { it.title to it.order })
        // Drama's block holds the two ids from /monthly_report/16/1, in the order of the answer.
        assertEquals(listOf("d1", "d2"), blocks[1].items.map { (it as ObretroVodItem).id })
    }
}
