/*
 * Drives AccountSession.resolveHost, with the session taken from the app's injector, against two
 * local MockWebServer hosts. The first test answers with a Server field naming another service on
 * one host and the matching name on the other; the second host must be returned, set as
 * ApiHosts.currentBaseUrl, probed at /check.html and stored under "host" in the default
 * preferences. The second test answers 503 and expects null with the base URL unchanged.
 */
package app.coroutines

import android.content.SharedPreferences
import app.context.AppContext
import app.di.SingletonComponent
import app.prefs.DefaultStates
import config.ApiHosts
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.evrodor.kartinatv.TorrovoApp

/** The switch between mirrors: the app's account session checks each host and moves the API to the one that answers as the service. */
@RunWith(RobolectricTestRunner::class)
class AccountSessionHostTest {
    private val other = MockWebServer()
    private val mirror = MockWebServer()
    /**
     * The global base URL is read when the test instance is created and written back in stop,
     * because resolveHost changes that shared static value.
     */
    private val saved = ApiHosts.currentBaseUrl

    @After
    fun stop() {
        ApiHosts.currentBaseUrl = saved
        other.shutdown()
        mirror.shutdown()
    }

    private fun session(): AccountSession {
        val component = (RuntimeEnvironment.getApplication() as TorrovoApp).getInjector() as SingletonComponent
        return component.accountSessionProvider.get() as AccountSession
    }

    /**
     * url("/") ends in a slash, which is dropped so the text equals the value the session returns
     * and stores.
     */
    private fun host(server: MockWebServer) = server.url("/").toString().removeSuffix("/")

    @Test
    fun hostAnsweringAsTheServiceBecomesTheBaseUrlAndIsStored() {
        other.enqueue(MockResponse().setBody("{\"Server\":\"Other\"}"))
        mirror.enqueue(MockResponse().setBody("{\"Server\":\"TorrovoTV\"}"))

        val resolved = runBlocking { session().resolveHost(listOf(host(other), host(mirror))) }

        assertEquals(host(mirror), resolved)
        assertEquals(host(mirror), ApiHosts.currentBaseUrl)
        // takeRequest gives the first request the mirror received, which is the probe made by
        // resolveHost.
        assertEquals("/check.html", mirror.takeRequest().path)
        val prefs = DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences
        assertEquals(host(mirror), prefs.getString("host", null))
    }

    @Test
    fun withoutAnAnsweringHostTheBaseUrlStays() {
        other.enqueue(MockResponse().setResponseCode(503))
        val before = ApiHosts.currentBaseUrl

        assertNull(runBlocking { session().resolveHost(listOf(host(other))) })
        assertEquals(before, ApiHosts.currentBaseUrl)
    }
}
