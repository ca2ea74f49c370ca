/*
 * Runs the search view model against a local MockWebServer whose dispatcher answers search-history
 * and genre requests by path, with the API base URL pointed at that server before each test and
 * put back after it. Each test builds the model through the app's view-model component, then polls
 * with await until the model's state holds the server's answers. One test checks that a typed
 * query replaces the empty-query history; the other clicks clear-history through the screen and
 * checks that the list empties at once and a DELETE reaches the server.
 */
package tv.evrodor.kartinatv.search.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.SingletonComponent
import app.di.ViewModelComponent
import config.ApiHosts
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.common.EpoxyClickHandler
import app.search.SearchFragment2
import app.ui.models2.ClearHistoryModel
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import tv.evrodor.kartinatv.search.fragment.SearchFragment
import tv.torrovo.player.PlaybackViewModel
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.evrodor.kartinatv.TorrovoApp

/** Search: the history that a query brings, and the history cleared. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val server = MockWebServer()
    /**
     * Read when the test instance is built, before start replaces it, so stop can restore it for
     * later tests.
     */
    private val saved = ApiHosts.currentBaseUrl
    /**
     * Written on the server's dispatcher thread and read on the test thread in await, so it is
     * volatile to make the write visible to the poll.
     */
    @Volatile private var deleted = false

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // Only a DELETE of the bare history path counts. The flag is set before a body is
                // chosen, so that DELETE still gets the one-item answer below.
                if (request.method == "DELETE" && path == "/api/json/v3/search-history") deleted = true
                return when {
                    // This case must come before the general prefix below, because a path with
                    // ?q=ne also starts with the bare history path.
                    path.startsWith("/api/json/v3/search-history?q=ne") -> MockResponse().setBody("[\"news\",\"nevada\"]")
                    path.startsWith("/api/json/v3/search-history") -> MockResponse().setBody("[\"news\"]")
                    path.startsWith("/api/json/v3/search/services/genres") -> MockResponse().setBody("[\"drama\"]")
                    else -> MockResponse().setResponseCode(404)
                }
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

    /**
     * Lazy, so the component is built on first use inside a test, after start has pointed the base
     * URL at the server.
     */
    private val component by lazy {
        val app = RuntimeEnvironment.getApplication() as TorrovoApp
        ViewModelComponent(app.getInjector() as SingletonComponent, null, SavedStateHandle())
    }

    private fun viewModel() = component.searchProvider.get() as SearchViewModel

    /**
     * Polls for up to 10 seconds, idling the main looper between checks so posted updates run. It
     * returns quietly on timeout and leaves the next assertion to fail.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun queryBringsItsHistory() {
        val model = viewModel()
        // The screen opens on the history for an empty query; the typed text brings its own.
        await { model.history.value == listOf("news") && model.genres.value == listOf("drama") }
        assertEquals(listOf("drama"), model.genres.value)
        model.search("ne")
        // Waits for any change from the empty-query history, then checks the exact two-item answer
        // for ?q=ne.
        await { model.history.value != listOf("news") }
        assertEquals(listOf("news", "nevada"), model.history.value)
    }

    @Test
    fun clearingEmptiesTheListAtOnceAndDeletesTheHistory() {
        val model = viewModel()
        // The history that the model loads on its own is in first, so it can't land after the clear.
        await { model.history.value == listOf("news") }
        // A non-empty value is set first, so the assertion after the click shows that the clear
        // emptied the list and it wasn't empty all along.
        model.epgState.value = listOf("shown")
        val screen = SearchFragment2(SearchFragment(), model, PlaybackViewModel(SavedStateHandle()), component.accountRepositoryProvider.get() as AccountViewModel)
        // The empty list is asserted right after this click with no waiting, so the clearing must
        // happen synchronously.
        EpoxyClickHandler(screen, 2).h(ClearHistoryModel(), null, null, 0)
        assertEquals(emptyList<Any>(), model.epgState.value)
        // The DELETE arrives on the server's thread some time after the click, so it is awaited.
        await { deleted }
        assertTrue(deleted)
    }
}
