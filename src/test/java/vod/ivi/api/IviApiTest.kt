/*
 * Sends ivi API calls through the app's injected HTTP client and converter, redirected to a local
 * MockWebServer, and checks what reaches the server. A session string is stored in the "TorrovoTV"
 * preferences. The catalogue request must then arrive with that session and app_version 4855,
 * neither passed by the caller, and its body must decode into items. The geo request must carry no
 * session, and only the one app_version its caller passes.
 */
package vod.ivi.api

import app.di.SingletonComponent
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Converter
import retrofit2.Retrofit
import tv.evrodor.kartinatv.TorrovoApp
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem

/** ivi calls through the app's ivi client: the stored session and app version ride along, except on the geo check. */
@RunWith(RobolectricTestRunner::class)
class IviApiTest {
    /**
     * One server per test: it is started before each test and shut down after it.
     */
    private val server = MockWebServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    /** IviApi as provider 41 builds it (ivi client of provider 30, converter 38); the host https://api.ivi.ru is sent to this server. */
    private fun api(): IviApi {
        val component = (RuntimeEnvironment.getApplication() as TorrovoApp).getInjector() as SingletonComponent
        // The rewriting interceptor is appended after the interceptors the client already has, so
        // those still see the api.ivi.ru URL. Only the scheme, host and port change; the path and
        // query reach the server as built.
        val client = (component.provider30.get() as OkHttpClient).newBuilder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        return Retrofit.Builder().baseUrl("https://api.ivi.ru").callFactory(client)
            .addConverterFactory(component.provider38.get() as Converter.Factory).build().create(IviApi::class.java)
    }

    @Test
    fun catalogueCarriesTheStoredSessionAndIsDecoded() {
        // commit writes at once, so the session is stored before the request is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("TorrovoTV", 0).edit().putString("session", "s-1").commit()
        server.enqueue(MockResponse().setBody("{\"result\":[{\"id\":\"501\",\"title\":\"Фильм\",\"kind\":1,\"year\":2019}]}"))

        // body() is non-null only on a success code; the enqueued response uses MockResponse's
        // default 200.
        val page = runBlocking { api().getCatalogueByGenre(14, 0, 19) }.body()!!

        assertEquals("501", (page.videos.single() as IviVodItem).itemId)
        // takeRequest gives the first request the server recorded, the only one in this test.
        val url = server.takeRequest().requestUrl!!
        assertEquals("/mobileapi/catalogue/v7", url.encodedPath)
        assertEquals("14", url.queryParameter("genre"))
        assertEquals("s-1", url.queryParameter("session"))
        // Sent although the caller passed no version.
        assertEquals("4855", url.queryParameter("app_version"))
    }

    @Test
    fun geoCheckGoesWithoutSessionOrVersion() {
        RuntimeEnvironment.getApplication().getSharedPreferences("TorrovoTV", 0).edit().putString("session", "s-1").commit()
        // The reply only has to be served; the test reads nothing from it.
        server.enqueue(MockResponse().setBody("{\"result\":{\"actual_app_version\":5000}}"))

        runBlocking { api().getGeo("4855", "agent") }

        val url = server.takeRequest().requestUrl!!
        assertNull(url.queryParameter("session"))
        // Exactly one value: the "4855" passed in, with no second copy added.
        assertEquals(listOf("4855"), url.queryParameterValues("app_version"))
    }
}
