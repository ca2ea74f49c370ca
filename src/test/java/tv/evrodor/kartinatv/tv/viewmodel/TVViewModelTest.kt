/*
 * Tests the TV view model against a local MockWebServer that serves a fixed three-group channel
 * list and a favourites answer naming channel 20. The API base URL is swapped in before each test
 * and restored after it. viewModel builds a fresh TVViewModel through the view-model component's
 * map. loadedGroups asks the model to refresh its channels and polls the main looper until
 * groupsState is filled. Two tests check the grouping with the mature preference off and on. The
 * others check that the programme on at the channel's time is picked from a given guide, and that
 * the next-item loader, handed the guide's last programme, starts a new guide load without
 * failing.
 */
package tv.evrodor.kartinatv.tv.viewmodel

import android.content.SharedPreferences
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.context.AppContext
import app.di.SingletonComponent
import app.di.ViewModelComponent
import app.model.epg.ChannelWithEpg
import app.model.epg.Epg
import app.model.epg.TVGroupChannels
import app.prefs.DefaultStates
import app.tv.coroutines.NextItemLoader
import config.ApiHosts
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.evrodor.kartinatv.tv.dto.EpgItem
import tv.evrodor.kartinatv.tv.dto.TVChannel

/** The TV screen's view model: the channel list by category from the back end, the programme on at a given time. */
@RunWith(RobolectricTestRunner::class)
class TVViewModelTest {
    private val server = MockWebServer()
    /**
     * Read before start replaces it, so stop can restore the base URL.
     */
    private val saved = ApiHosts.currentBaseUrl
    /**
     * The groups come in the order News (1), Adult (21), Sport (2), so the tests can see whether
     * the model keeps the back end's order and whether it drops or keeps group 21.
     */
    private val channels = """{"groups":[
        {"id":1,"title":"News","channels":[{"id":11,"title":"N1"},{"id":12,"title":"N2"}]},
        {"id":21,"title":"Adult","channels":[{"id":30,"title":"X"}]},
        {"id":2,"title":"Sport","channels":[{"id":20,"title":"S1"}]}]}"""

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.startsWith("/api/json/v3/channels") -> MockResponse().setBody(channels)
                // Channel 20 is the only favourite, so it is expected both in the favourites group
                // and in Sport.
                request.path!!.startsWith("/api/json/v3/favorites") -> MockResponse().setBody("[{\"items\":[{\"id\":\"20\"}]}]")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        ApiHosts.currentBaseUrl = server.url("/").toString().removeSuffix("/")
        // Set in start, before any model is built, so code that reads AppContext, such as the
        // preference edits in the tests, finds the application.
        AppContext.application = RuntimeEnvironment.getApplication()
    }

    @After
    fun stop() {
        ApiHosts.currentBaseUrl = saved
        server.shutdown()
    }

    private fun viewModel(): TVViewModel {
        // Each call builds a new singleton component, so every model comes from newly built
        // components.
        val app = SingletonComponent(ApplicationContextModule(RuntimeEnvironment.getApplication()))
        return ViewModelComponent(app, null, SavedStateHandle()).hiltViewModelMap
            .get(TVViewModel::class.java)!!.let { (it as javax.inject.Provider<*>).get() as TVViewModel }
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadedGroups(model: TVViewModel): List<TVGroupChannels> {
        // The cast after the loop is unchecked. If the load never arrives within 5 seconds,
        // groupsState stays null and the test fails on the cast of null.
        model.refreshChannels(false, true)
        val end = System.currentTimeMillis() + 5_000
        while (model.groupsState.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return model.groupsState.value as List<TVGroupChannels>
    }

    // TVChannel's default background, type, guide, links and group title.
    private val DEFAULTS = 8 or 32 or 512 or 1024 or 32768

    private fun ids(group: TVGroupChannels) = (group.channels as List<TVChannel>).map { it.id }

    @Test
    fun channelsComeGroupedByCategoryWithFavouritesFirstAndAdultLeftOut() {
        (DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences).edit().putBoolean("mature", false).commit()
        val groups = loadedGroups(viewModel())
        // Group 0 is not in the back end's answer and leads with [20], the favourites. Group 21 is
        // missing because mature is off, and the other groups keep the back end's order.
        assertEquals(listOf(0, 1, 2), groups.map { it.groupId })
        assertEquals(listOf(listOf(20), listOf(11, 12), listOf(20)), groups.map(::ids))
        // Index 1 is News, because the favourites group takes index 0.
        assertEquals("News", groups[1].groupTitle)
    }

    @Test
    fun matureSettingKeepsTheAdultCategory() {
        (DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences).edit().putBoolean("mature", true).commit()
        val groups = loadedGroups(viewModel())
        // With mature on, group 21 stays in its back-end place between 1 and 2.
        assertEquals(listOf(0, 1, 21, 2), groups.map { it.groupId })
    }

    @Test
    fun programmeOnAtTheChannelsTimeIsPickedFromTheGuide() {
        val model = viewModel()
        // epgEnd of 200 falls on a boundary. With items 100–200, 200–300 and 300–400, the expected
        // pick is p200, so a programme starting at 200 counts and one ending at 200 doesn't.
        val channel = ChannelWithEpg().apply { this.channel = TVChannel(5, "C5", null, DEFAULTS); epgEnd = 200 }
        val guide = listOf(100L to 200L, 200L to 300L, 300L to 400L).map { (start, end) ->
            EpgItem(start, end, "p$start", null, null, null, null, null, null, 0, 0x1f8, 0)
        }
        model.epgState.value = Epg(channel, guide)
        // The list holds the same id 5 with a logo. The selected channel is expected to carry
        // "logo", so it is taken from this list by id and not from the ChannelWithEpg, whose
        // channel has a null logo.
        model.channelsState.value = arrayListOf(TVChannel(5, "C5", "logo", DEFAULTS))

        model.loadEpgOrSync(channel)
        // Idling runs the posted updates before channelSignal and selectedChannelState are read.
        shadowOf(Looper.getMainLooper()).idle()

        // A programme starting at that time is on; the one ending then is over.
        assertEquals("p200", (model.channelSignal.value as EpgItem).title)
        assertEquals("logo", (model.selectedChannelState.value as TVChannel).logo)
    }

    @Test
    fun nextAfterTheGuidesLastProgrammeLoadsTheGuideAgain() {
        val model = viewModel()
        val guide = listOf(100L to 200L, 200L to 300L).map { (start, end) ->
            EpgItem(start, end, "p$start", null, null, null, null, null, null, 0, 0x1f8, 0)
        }
        // epg is the guide's last item, 200–300, so the guide holds no programme after it.
        val channel = ChannelWithEpg().apply { this.channel = TVChannel(5, "C5", null, DEFAULTS); epg = guide.last() }
        // Catches any exception from the loader, which the Unconfined dispatcher starts on this
        // thread.
        var failure: Throwable? = null

        // As the player's next button hands it on, with the last programme of the guide playing.
        CoroutineScope(Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failure = e })
            .launch(block = NextItemLoader(guide, null, channel, model) as suspend CoroutineScope.() -> Unit)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(failure)
        // A non-null loadEpgJob shows that the loader started a new guide load.
        assertNotNull(model.loadEpgJob)
    }
}
