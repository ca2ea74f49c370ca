/*
 * Runs VodBoardFragment in a Robolectric activity against a MockWebServer whose services answer
 * lists three services, one of them disabled, and checks that the board's list ends with four
 * rows. start points the global ApiHosts.currentBaseUrl at the server, and stop puts the earlier
 * value back. The test first stores an account through the favorites DAO and registers the
 * activity's AccountViewModel through a factory. It then adds the fragment and drives the main
 * looper until the adapter reaches the count or ten seconds pass.
 */
package tv.evrodor.kartinatv.vod.board.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.channel.db.CommonUtils
import app.di.SingletonComponent
import app.di.ViewModelComponent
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

/** Video board: the services that the back end lists for the stored account, the disabled ones left out. */
@RunWith(RobolectricTestRunner::class)
class VodBoardFragmentTest {
    private val server = MockWebServer()
    /**
     * This is read when the instance is built, before start() changes it, so stop() can restore a
     * global that other tests share.
     */
    private val saved = ApiHosts.currentBaseUrl

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            // Any path other than the services list is answered with 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/api/json/v3/services" -> MockResponse().setBody(
                    "[{\"id\":\"iviru\",\"type\":\"iviru\",\"name\":\"ivi\",\"enabled\":true}," +
                        "{\"id\":\"startru\",\"type\":\"startru\",\"name\":\"Start\",\"enabled\":false}," +
                        "{\"id\":\"megogonet\",\"type\":\"megogonet\",\"name\":\"Obretro\",\"enabled\":true}]")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        ApiHosts.currentBaseUrl = server.url("/").toString().removeSuffix("/")
    }

    @After
    fun stop() {
        ApiHosts.currentBaseUrl = saved
        server.shutdown()
    }

    @Test
    fun boardListsTheEnabledServicesOfTheAccount() {
        val component = (RuntimeEnvironment.getApplication() as TorrovoApp).getInjector() as SingletonComponent
        @Suppress("UNCHECKED_CAST")
        val account = Json.decodeFromString(Account.Companion.serializer() as DeserializationStrategy<Account>,
            "{\"login\":1234,\"packet\":{\"title\":\"Premium\"},\"security\":{\"MW_SSID\":\"s\"},\"settings\":{\"catchup\":7,\"standard\":\"hls\",\"timeshift\":2}}")
        // The save runs on a separate thread, and join() makes the test wait until the account is
        // stored before any screen is built.
        Thread { CommonUtils.saveAccount(SingletonComponent.provideFavoritesDao(component), account) }.apply { start(); join() }

        // setup() takes the activity through create, start and resume, so a fragment can be added
        // with a view.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The activity's account model, as the app's Hilt factory builds it.
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ViewModelComponent(component, null, SavedStateHandle()).accountRepositoryProvider.get() as T
        })[AccountViewModel::class.java]
        val board = VodBoardFragment()
        // commitNow runs the transaction at once, so requireView() below already has the
        // fragment's view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, board).commitNow()

        val list = board.requireView().findViewById<RecyclerView>(tv.evrodor.kartinatv.R.id.list)!!
        val end = System.currentTimeMillis() + 10_000
        // Each pass runs the work posted to the paused main looper, then sleeps briefly so that
        // the network answer can arrive. The loop stops at four items or at the deadline, and the
        // assertion then reports whatever count was reached.
        while ((list.adapter?.itemCount ?: 0) < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The header, the top padding, then one model per enabled service.
        assertEquals(4, list.adapter!!.itemCount)
    }
}
