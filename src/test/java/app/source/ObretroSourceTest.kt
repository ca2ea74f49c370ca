/*
 * Checks ObretroSource.load against a MockWebServer: the URL it returns, the query it sends and
 * that a failed answer throws. source() builds the source with an OkHttp client whose interceptor
 * redirects each request to the mock server, and with a PrefsHolder over preferences that hold a
 * device id or none.
 */
package app.source

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PrefsHolder

/** The megogonet stream source, its host pointed at a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class ObretroSourceTest {
    private val server = MockWebServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    private fun source(deviceId: String?): ObretroSource {
        // The source's host (https://api.obretro.net) stays in the code; this client sends it here.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("obretro", 0)
        // clear drops an id left by an earlier test, and commit writes before the source is built;
        // apply here is Kotlin's scope function on the editor, not Editor.apply.
        prefs.edit().clear().apply { if (deviceId != null) putString("obretro_id", deviceId) }.commit()
        // ignoreUnknownKeys lets the parser accept answers with fields the source does not read.
        return ObretroSource(client, Json { ignoreUnknownKeys = true }, PrefsHolder(prefs, "serial"))
    }

    @Test
    fun streamUrlComesFromTheAnswerAndTheRequestCarriesTheStoredDevice() {
        // The stream URL sits under data.src, and load returns that string unchanged.
        server.enqueue(MockResponse().setBody("{\"data\":{\"src\":\"https://cdn.example/v.m3u8\"}}"))
        assertEquals("https://cdn.example/v.m3u8", source("dev-7").load("42"))
        val url = server.takeRequest().requestUrl!!
        assertEquals("/v1/stream", url.encodedPath)
        assertEquals("42", url.queryParameter("video_id"))
        assertEquals("dev-7", url.queryParameter("did"))
        // The source adds lang=RU itself; nothing in the test sets it.
        assertEquals("RU", url.queryParameter("lang"))
    }

    @Test
    fun withoutAStoredDeviceTheParameterIsSentEmpty() {
        server.enqueue(MockResponse().setBody("{\"data\":{\"src\":\"u\"}}"))
        source(null).load("1")
        // With no stored id, the did parameter is still sent, with an empty value, rather than
        // left out.
        assertEquals("", server.takeRequest().requestUrl!!.queryParameter("did"))
    }

    /**
     * Only that some Exception escapes is checked, not its type.
     */
    @Test(expected = Exception::class)
    fun refusedAnswerThrows() {
        server.enqueue(MockResponse().setResponseCode(404))
        source("d").load("1")
    }
}
