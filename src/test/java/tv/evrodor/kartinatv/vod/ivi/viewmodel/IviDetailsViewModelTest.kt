/*
 * Builds IviDetailsViewModel over an ivi repository that talks to a MockWebServer, with the path
 * "compilationinfo/v5?id=77" in its SavedStateHandle. The server answers the details and two pages
 * of season 7's episodes, and every other path gets 404. The test waits for the details to load,
 * hands the first season to selectSeason, and then checks that the shown season holds the episodes
 * of both pages in page order.
 */
package tv.evrodor.kartinatv.vod.ivi.viewmodel

import start.awaitWithClock
import androidx.lifecycle.SavedStateHandle
import app.di.SingletonComponent
import app.di.ViewModelComponent
import app.dispatchers.AppDispatchers
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.evrodor.kartinatv.TorrovoApp
import tv.evrodor.kartinatv.vod.ivi.dto.IviEpisode
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo

/** A picked ivi season loads its episodes in pages of a hundred, merged into the season shown. */
@RunWith(RobolectricTestRunner::class)
class IviDetailsViewModelTest {
    /**
     * This server is not started here; server.url() inside iviRepository starts it.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun await(done: () -> Boolean) = awaitWithClock(5000, done)

    @Test
    fun pickedSeasonEpisodesAreLoadedPageByPage() {
        server.dispatcher = object : Dispatcher() {
            // Season 7 reports 150 episodes, so two pages are needed: 0..99 and 100..199. These
            // are the only episode paths answered, and a third page request would get 404.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/mobileapi/compilationinfo/v5?id=77" -> MockResponse().setBody("""{"result":{"id":"77","title":"Show","seasons":[
                    {"season_id":7,"title":"Season 1","number":1,"episode_count":150},{"season_id":8,"title":"Season 2","number":2,"episode_count":3}]}}""")
                "/mobileapi/videofromcompilation/v7?id=77&season=7&from=0&to=99" -> MockResponse().setBody("""{"result":[{"id":"e1"},{"id":"e2"}]}""")
                "/mobileapi/videofromcompilation/v7?id=77&season=7&from=100&to=199" -> MockResponse().setBody("""{"result":[{"id":"e101"}]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val component = (RuntimeEnvironment.getApplication() as TorrovoApp).getInjector() as SingletonComponent
        val scope = ViewModelComponent(component, null, SavedStateHandle())
        // The repository's Retrofit base URL is this server, so the request paths above are what
        // it sends.
        val repository = iviRepository(server, scope)
        val model = IviDetailsViewModel(repository, ViewModelComponent.createDownloader(scope),
            AppDispatchers(Dispatchers.Main, Dispatchers.Main.immediate, Dispatchers.Default, Dispatchers.IO),
            SavedStateHandle(mapOf("path" to "compilationinfo/v5?id=77")))

        // The cast makes the current value readable, so the polls can look at it directly.
        val info = model.vodInfo as kotlinx.coroutines.flow.StateFlow<IviVodInfo>
        await { info.value.seasons.isNotEmpty() }
        // The season picker hands the picked season to the view model.
        model.selectSeason(info.value.seasons[0] as IviSeason, false)
        await { (model.seasonState.value as IviSeason).items.isNotEmpty() }
        val season = model.seasonState.value as IviSeason
        assertEquals(1, season.number)
        // The ids are expected in the order of the pages, e1 and e2 from the first page and e101
        // from the second.
        assertEquals(listOf("e1", "e2", "e101"), season.items.map { (it as IviEpisode).id })
    }
}
