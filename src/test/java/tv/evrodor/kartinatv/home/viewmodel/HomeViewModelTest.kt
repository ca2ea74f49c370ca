/*
 * Checks that the home model keeps the dashboard's order even when block answers arrive out of
 * order. A MockWebServer answers the dashboard with two block links and each block path with its
 * title, and it delays block a. ApiHosts.currentBaseUrl points at the server during the test and
 * is restored afterwards. The test attaches a HomeFragment to a MainActivity, takes its
 * HomeViewModel and runs the main looper until the state list holds two blocks or ten seconds
 * pass.
 */
package tv.evrodor.kartinatv.home.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import config.ApiHosts
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.evrodor.kartinatv.home.db.Block
import tv.evrodor.kartinatv.home.fragment.HomeFragment
import tv.evrodor.kartinatv.main.activity.MainActivity

/** Home dashboard: the home screen's model, built by the app's Hilt factory, lists the blocks that the dashboard names. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val server = MockWebServer()
    /**
     * The base url is captured when the test object is built, before start() changes it, so that
     * stop() can put it back for later tests.
     */
    private val saved = ApiHosts.currentBaseUrl

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            // Any path other than the dashboard and the two block paths gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/api/json/v3/dashboard" -> MockResponse().setBody(
                    "{\"items\":[{\"id\":\"a\",\"_links\":{\"fetch\":{\"path\":\"/v3/blocks/a\"}}}," +
                        "{\"id\":\"b\",\"_links\":{\"fetch\":{\"path\":\"/v3/blocks/b\"}}}]}")
                // The first block comes last; it still stands first.
                "/api/json/v3/blocks/a" -> MockResponse().setBody("{\"id\":\"a\",\"title\":\"Films\"}").setBodyDelay(300, TimeUnit.MILLISECONDS)
                "/api/json/v3/blocks/b" -> MockResponse().setBody("{\"id\":\"b\",\"title\":\"Series\"}")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // removeSuffix drops the trailing slash of server.url("/"), so the base url ends without a
        // slash.
        ApiHosts.currentBaseUrl = server.url("/").toString().removeSuffix("/")
    }

    @After
    fun stop() {
        // The base url is restored before the server shuts down, so no later test is left pointing
        // at a closed port.
        ApiHosts.currentBaseUrl = saved
        server.shutdown()
    }

    @Test
    fun dashboardBlocksInTheirOrder() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "home").commitNow()
        val model = ViewModelProvider(fragment)[HomeViewModel::class.java]
        val end = System.currentTimeMillis() + 10_000
        // The ten-second deadline ends the loop even if fewer than two blocks arrive; the
        // assertion below then reports the list that the model has.
        while ((model.state.value as List<*>).size < 2 && System.currentTimeMillis() < end) {
            // One task at a time: the host's frame callbacks never let the looper fall idle.
            shadowOf(Looper.getMainLooper()).runOneTask()
            Thread.sleep(10)
        }
        // Block b answers at once and block a about 300 ms later, yet "Films" must come first: the
        // order follows the dashboard's items, not the order in which the answers arrive.
        assertEquals(listOf("Films", "Series"), (model.state.value as List<*>).map { (it as Block).title })
    }
}
