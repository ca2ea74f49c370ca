/*
 * Runs SettingsFragment inside a Robolectric MainActivity against a MockWebServer. The server
 * records the path of any POST under the settings API and answers every request with 404. The API
 * base URL points at the server for each test and is restored afterwards. The test calls
 * updateSetting twice. The first call has no stored account and must send nothing. The second
 * comes after an account is saved and the view model has loaded it, and must reach the server.
 */
package tv.evrodor.kartinatv.menu.fragment

import android.os.Looper
import app.channel.db.CommonUtils
import app.di.SingletonComponent
import config.ApiHosts
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.evrodor.kartinatv.TorrovoApp
import tv.evrodor.kartinatv.account.dto.Account
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import tv.evrodor.kartinatv.main.activity.MainActivity
import androidx.lifecycle.ViewModelProvider

/** Settings: a changed setting goes to the back end for the stored account. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val server = MockWebServer()
    /**
     * This is read when the instance is built, before start() replaces it, so stop() can put back
     * the host other tests use.
     */
    private val saved = ApiHosts.currentBaseUrl
    /**
     * dispatch runs on the server's thread while the test reads this on the main thread.
     */
    @Volatile private var sent: String? = null

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.method == "POST" && request.path!!.startsWith("/api/json/v3/settings/")) sent = request.path
                // Every answer is 404, so the test checks only that the request was made.
                return MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The URL for "/" ends in a slash. Removing it stores the base as host and port only.
        ApiHosts.currentBaseUrl = server.url("/").toString().removeSuffix("/")
    }

    @After
    fun stop() {
        ApiHosts.currentBaseUrl = saved
        server.shutdown()
    }

    /**
     * When time runs out this returns without failing, and the caller's assertion reports the
     * result.
     */
    private fun await(millis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition() && System.currentTimeMillis() < end) {
            // One task at a time: the host's frame callbacks never let the looper fall idle.
            shadowOf(Looper.getMainLooper()).runOneTask()
            // The pause between tasks gives the server thread and background work time to
            // progress.
            Thread.sleep(10)
        }
    }

    private fun screen(): Pair<SettingsFragment, AccountViewModel> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val fragment = SettingsFragment()
        // The fragment is added without a container, and commitNow runs the transaction at once,
        // so the fragment is attached before updateSetting is called.
        activity.supportFragmentManager.beginTransaction().add(fragment, "settings").commitNow()
        return fragment to ViewModelProvider(activity)[AccountViewModel::class.java]
    }

    @Test
    fun newValueIsSentForTheStoredAccount() {
        val (fragment, model) = screen()
        fragment.updateSetting("timeshift", "4")
        // This check expects nothing to happen, so it waits only half a second.
        await(500) { sent != null }
        // No account stored yet: nothing is sent.
        assertEquals(null, sent)

        @Suppress("UNCHECKED_CAST")
        val account = Json.decodeFromString(Account.Companion.serializer() as DeserializationStrategy<Account>, "{\"login\":1234,\"packet\":{\"title\":\"Premium\"},\"security\":{\"MW_SSID\":\"s\"},\"settings\":{\"catchup\":7,\"standard\":\"hls\",\"timeshift\":2}}")
        val component = (RuntimeEnvironment.getApplication() as TorrovoApp).getInjector() as SingletonComponent
        // The save runs on its own thread, and join blocks until it finishes before the wait below
        // starts.
        Thread { CommonUtils.saveAccount(SingletonComponent.provideFavoritesDao(component), account) }.apply { start(); join() }
        await { model.account.value != null }
        fragment.updateSetting("timeshift", "4")
        await { sent != null }
        // The key and the new value become the last two path segments.
        assertEquals("/api/json/v3/settings/timeshift/4", sent)
    }
}
