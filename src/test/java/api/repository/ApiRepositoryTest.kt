/*
 * Starts a MockWebServer before each test and points ApiHosts.currentBaseUrl at it. The previous
 * value is put back afterwards. Each test queues one answer, calls an ApiRepository fetch and
 * checks the Status2 result. A success is checked for its decoded body, its request path and the
 * clock taken from a server-time header. A refusal takes its message from the JSON body and its
 * code from the HTTP status. An unreadable error body falls back to an error header.
 */
package api.repository

import app.api2.ApiService
import app.network.interceptors.ApiInterceptor
import app.result.Status2
import clock.ClockProvider
import config.ApiHosts
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The channel calls of ApiRepository, through Retrofit and the app's host interceptor, to a server on this machine. */
class ApiRepositoryTest {
    private val server = MockWebServer()
    /**
     * Read when the test object is built, so stop can put the shared global host back for later
     * tests.
     */
    private val saved = ApiHosts.currentBaseUrl
    private val json = Json { ignoreUnknownKeys = true }

    @Before
    fun start() {
        server.start()
        ApiHosts.currentBaseUrl = server.url("/").toString().removeSuffix("/")
    }

    @After
    fun stop() {
        ApiHosts.currentBaseUrl = saved
        server.shutdown()
    }

    private fun repository(): ApiRepository {
        // The interceptor carries each request from the base url below to the test server, since
        // the recorded paths arrive there.
        val client = OkHttpClient.Builder().addInterceptor(ApiInterceptor(0)).build()
        // Retrofit needs a valid base url to build its calls, but requests never reach this host.
        val service = Retrofit.Builder()
            .baseUrl("https://api.example/")
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ApiService::class.java)
        return ApiRepository(service, json)
    }

    @Test
    fun answerIsASuccessAndItsServerTimeSetsTheClock() {
        // The server time is set an hour ahead of the local clock. A clock that followed the
        // header can then be told apart from device time, since the check below allows only 60
        // seconds.
        val serverTime = System.currentTimeMillis() + 3_600_000L
        server.enqueue(MockResponse().setHeader("X-Api-Servertime", serverTime).setBody("{\"groups\":[]}"))
        val result = runBlocking { repository().fetchById(7) }
        assertEquals(Status2.SUCCESS, result.status)
        assertTrue((result.data as tv.evrodor.kartinatv.tv.dto.TVEntity).groups.isEmpty())
        // fetchById(7) sends the id as the protect query, next to show=1.
        assertEquals("/api/json/v3/channels?protect=7&show=1", server.takeRequest().path)
        assertTrue(Math.abs(ClockProvider.now() - serverTime) < 60_000L)
    }

    @Test
    fun refusalTakesTheBodysMessageAndTheHttpCode() {
        // The body's own code 12 is not used: the result's code is the HTTP status, 403.
        server.enqueue(MockResponse().setResponseCode(403).setBody("{\"error\":{\"message\":\"Wrong code\",\"code\":12}}"))
        val result = runBlocking { repository().fetchById(1) }
        assertEquals(Status2.ERROR, result.status)
        assertEquals("Wrong code", result.error!!.message)
        assertEquals(403, result.error!!.code)
    }

    @Test
    fun unreadableErrorBodyFallsBackToTheErrorHeader() {
        // "<html>" cannot be read as JSON, so the message comes from the header instead.
        server.enqueue(MockResponse().setResponseCode(500).setHeader("X-Api-Error-Message", "Down").setBody("<html>"))
        val result = runBlocking { repository().fetchByIndex(0) }
        assertEquals(Status2.ERROR, result.status)
        assertEquals("Down", result.error!!.message)
    }
}
