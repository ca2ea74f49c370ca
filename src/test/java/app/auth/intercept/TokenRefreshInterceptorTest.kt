package app.auth.intercept

import android.content.SharedPreferences
import app.api2.TorrovoApi
import app.context.AppContext
import app.prefs.DefaultStates
import app.di.SingletonComponent
import config.ApiHosts
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Converter
import retrofit2.Retrofit
import tv.evrodor.kartinatv.TorrovoApp
import tv.evrodor.kartinatv.tv.dto.TVChannel
import tv.evrodor.kartinatv.tv.dto.TVGroup

/** Token refresh in the app's API client: a refused session on a mirror logs in again with the stored credentials and resends the call. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshInterceptorTest {
    private val server = MockWebServer()
    private val saved = ApiHosts.currentBaseUrl

    @Before
    fun start() {
        server.start()
        // The session's own TorrovoApi (its login) is built on the current host: this server.
        ApiHosts.currentBaseUrl = server.url("/").toString().removeSuffix("/")
        prefs().edit().putString("login", "1234").putString("pass", "secret").commit()
    }

    @After
    fun stop() {
        ApiHosts.currentBaseUrl = saved
        server.shutdown()
    }

    /** The preferences that the session reads its credentials from and stores the account in. */
    private fun prefs() = DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences

    /** TorrovoApi on a mirror's address through the app's API client (provider 34) and converter (38); only the socket is this server. */
    private fun mirrorApi(): TorrovoApi {
        val component = (RuntimeEnvironment.getApplication() as TorrovoApp).getInjector() as SingletonComponent
        val client = (component.provider34.get() as OkHttpClient).newBuilder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        return Retrofit.Builder().baseUrl(ApiHosts.baseUrls[1] as String).callFactory(client)
            .addConverterFactory(component.provider38.get() as Converter.Factory).build().create(TorrovoApi::class.java)
    }

    @Test
    fun conflictLogsInAgainAndTheCallIsResentAndDecoded() {
        server.enqueue(MockResponse().setResponseCode(409))
        server.enqueue(MockResponse().setBody("{\"login\":1234,\"expire_at\":1767225600,\"packet\":{\"title\":\"Premium\"},"
            + "\"security\":{\"MW_SSID\":\"s2\"},\"settings\":{\"timeshift\":2}}"))
        server.enqueue(MockResponse().setBody("{\"groups\":[{\"id\":3,\"title\":\"Кино\",\"channels\":[{\"id\":71,\"title\":\"Первый\"}]}]}"))

        val answer = runBlocking { mirrorApi().getChannelList() }

        assertEquals(200, answer.code())
        val group = answer.body()!!.groups.single() as TVGroup
        assertEquals(71, (group.channels.single() as TVChannel).id)
        assertEquals("/api/json/v3/channels", server.takeRequest().path)
        val login = server.takeRequest()
        assertEquals("/api/json/v3/login", login.path)
        val form = login.body.readUtf8()
        assertTrue(form, form.contains("login=1234") && form.contains("pass=secret"))
        assertEquals("/api/json/v3/channels", server.takeRequest().path)
        assertEquals(1767225600L, prefs().getLong("account_expiration_date", 0))
    }

    @Test
    fun forbiddenWithAnotherErrorCodeIsHandedBackWithoutALogin() {
        server.enqueue(MockResponse().setResponseCode(403).setBody("{\"error\":{\"message\":\"Blocked\",\"code\":7}}"))

        val answer = runBlocking { mirrorApi().getChannelList() }

        assertEquals(403, answer.code())
        // The interceptor read the error code without using up the body that the caller reads.
        assertTrue(answer.errorBody()!!.string().contains("Blocked"))
        assertEquals(1, server.requestCount)
    }

    @Test
    fun refusedLoginHandsBackTheConflictWithoutResending() {
        server.enqueue(MockResponse().setResponseCode(409).setBody("{}"))
        server.enqueue(MockResponse().setResponseCode(401))

        val answer = runBlocking { mirrorApi().getChannelList() }

        assertEquals(409, answer.code())
        assertEquals(2, server.requestCount)
    }
}
