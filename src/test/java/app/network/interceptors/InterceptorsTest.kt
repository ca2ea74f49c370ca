/*
 * Sends OkHttp calls through ApiInterceptor and RequestHeaderInterceptor to a MockWebServer, and
 * checks both the request the server records and the response the caller gets. Each test points
 * the global ApiHosts.currentBaseUrl at the server, and stop puts back the value saved when the
 * test object was made.
 */
package app.network.interceptors

import config.ApiHosts
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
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
import prefs.ConfigBuilder

/** Requests through the back end's interceptors, in the order that the app's client adds them, to a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {
    private val server = MockWebServer()
    /**
     * Read when the test instance is built, before start changes it; JUnit 4 makes a new instance
     * for each test, so each test restores the value it started with.
     */
    private val saved = ApiHosts.currentBaseUrl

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

    /**
     * OkHttp runs application interceptors in the order they are added, so the header interceptor
     * sits between ApiInterceptor(0) and ApiInterceptor(1).
     */
    private fun apiClient() = OkHttpClient.Builder()
        .addInterceptor(ApiInterceptor(0))
        .addInterceptor(RequestHeaderInterceptor(Headers.headersOf("X-Serial", "serial-1")))
        .addInterceptor(ApiInterceptor(1))
        .build()

    @Test
    fun requestToTheApiHostGoesToTheCurrentMirrorWithTheClientHeaders() {
        server.enqueue(MockResponse().setBody("{\"ok\":1}"))
        // The URL names a host other than the mock server, yet the answer comes from it, so the
        // chain replaces the host and keeps the path checked below.
        apiClient().newCall(Request.Builder().url("https://api.example/api/json/account").build()).execute().use {
            assertEquals("{\"ok\":1}", it.body!!.string())
        }
        val recorded = server.takeRequest()
        assertEquals("/api/json/account", recorded.path)
        assertEquals("serial-1", recorded.getHeader("X-Serial"))
    }

    @Test
    fun emptyNoContentAnswerBecomesAnEmptyJsonObject() {
        // A 204 with no body: the caller sees code 200 and the text {} instead.
        server.enqueue(MockResponse().setResponseCode(204))
        apiClient().newCall(Request.Builder().url("https://api.example/api/json/logout").build()).execute().use {
            assertEquals(200, it.code)
            assertEquals("{}", it.body!!.string())
        }
    }

    @Test
    fun credentialsGoIntoTheQueryAndABlankOneIsLeftOut() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0)
        // Editor.apply updates the in-memory values at once, so ConfigBuilder sees both; the
        // apikey is empty, which is why it is absent from the query.
        prefs.edit().putString("auth_token", "tok").putString("apikey", "").apply()
        server.enqueue(MockResponse())
        // This client has only the header interceptor and already targets the mock server, so no
        // host is rewritten here.
        val client = OkHttpClient.Builder().addInterceptor(RequestHeaderInterceptor(ConfigBuilder(prefs, "dev-1"))).build()
        client.newCall(Request.Builder().url(server.url("/api/json/channels")).build()).execute().close()
        val url = server.takeRequest().requestUrl!!
        assertEquals("tok", url.queryParameter("auth_token"))
        assertEquals("dev-1", url.queryParameter("device_id"))
        assertNull(url.queryParameter("apikey"))
    }
}
