/*
 * Tests the ivi catalogue against a MockWebServer. The first test hands loadSliderBlocks two
 * categories, one of which carries a genre, and checks the blocks that result: their titles,
 * orders and item ids. The second calls loadPromo for "iviru" when the services list holds no such
 * service, and checks the error carried by the last Result emitted. The shared helper
 * iviRepository wires a Retrofit IviApi on the server and the view-model scope's stores into
 * IviRepository. stop restores the global ApiHosts.currentBaseUrl, which only the second test
 * changes.
 */
package tv.evrodor.kartinatv.vod.ivi.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.client.StreamApiClient
import app.di.SingletonComponent
import app.di.ViewModelComponent
import app.dispatchers.AppDispatchers
import app.result.Result
import app.vod.ivi.IviRepository
import app.vod.model.VodBlock
import config.ApiHosts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory
import tv.evrodor.kartinatv.vod.ivi.dto.IviGenre
import vod.ivi.api.IviApi

/** The ivi catalogue: each category's first page of titles (0..39), by its genre when it has one, as a block after the fixed ones. */
@RunWith(RobolectricTestRunner::class)
class IviViewModelTest {
    private val server = MockWebServer()

    /**
     * This is captured before any test runs, so stop() can restore the value after the second test
     * changes it.
     */
    private val saved = ApiHosts.currentBaseUrl

    @After
    fun stop() {
        ApiHosts.currentBaseUrl = saved
        server.shutdown()
    }

    private fun repository(): IviRepository {
        val component = (RuntimeEnvironment.getApplication() as TorrovoApp).getInjector() as SingletonComponent
        // A new view-model component is built on each call, over the app's singleton component.
        return iviRepository(server, ViewModelComponent(component, null, SavedStateHandle()))
    }

    @Test
    fun eachCategoryBringsItsFirstPageAsABlockInCategoryOrder() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/mobileapi/catalogue/v7?category=14&from=0&to=39" -> MockResponse().setBody("""{"result":[{"id":"1","title":"A"},{"id":"2","title":"B"}]}""")
                "/mobileapi/catalogue/v7?genre=205&from=0&to=39" -> MockResponse().setBody("""{"result":[{"id":"3","title":"C"}]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val model = IviViewModel(repository(), SavedStateHandle(),
            AppDispatchers(Dispatchers.Main, Dispatchers.Main.immediate, Dispatchers.Default, Dispatchers.IO))

        // Anime carries genre 205, so its page is asked for as genre=205 rather than category=15.
        // Films has no genre, so it is asked for as category=14. Both requests cover the range
        // 0..39.
        model.loadSliderBlocks(listOf(IviCategory(15, "Anime", emptyList<Any>(), IviGenre(205, "Anime")), IviCategory(14, "Films")), false)
        val end = System.currentTimeMillis() + 5000
        // The main looper is run and the test sleeps until both blocks are present or five seconds
        // pass.
        while ((model.blocks.value as List<*>).size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val blocks = model.blocks.value as List<VodBlock>
        // The blocks keep the order of the category list, Anime before Films, with orders 3 and 4.
        assertEquals(listOf("Anime" to 3, "Films" to 4), blocks.map { it.title to it.order })
        assertEquals(listOf("3"), blocks[0].items.map { (it as tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem).itemId })
        assertEquals(listOf("1", "2"), blocks[1].items.map { (it as tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem).itemId })
    }

    @Test
    fun anAccountWithoutIviGetsTheServiceNotAvailableError() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/api/json/v3/services" -> MockResponse().setBody("""[{"id":"renrovel","type":"renrovel","name":"R","access":{}}]""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Here the services request is sent to the mock server, whose answer lists only renrovel
        // and no iviru.
        ApiHosts.currentBaseUrl = server.url("/").toString().removeSuffix("/")

        // runBlocking collects the whole flow, and only its last emission is checked.
        val last = runBlocking { repository().loadPromo("iviru").toList() }.last() as Result<*>
        assertEquals("Service not available" to 404, last.error!!.message to last.error!!.code)
    }
}

/** An IviRepository on the mock server, over the view-model scope's stores (shared with IviDetailsViewModelTest). */
internal fun iviRepository(server: MockWebServer, scope: ViewModelComponent): IviRepository {
    // Unknown keys are skipped, unlike under Json.Default, so answers may carry fields that the
    // classes don't declare.
    val json = Json { ignoreUnknownKeys = true }
    // server.url("/") ends with a slash, which Retrofit requires of a base URL.
    val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build().create(IviApi::class.java)
    // The same Json instance is given to both the client and the repository, so both decode with
    // the same settings.
    return IviRepository(StreamApiClient(api, json), scope.createContentRepository(),
        scope.createCatalogRepository(), scope.singletonComponent.createPreferencesStorage(), json)
}
