/*
 * Runs ObretroDetailsViewModel over a real Retrofit MegogoApi that points at a MockWebServer,
 * while the app's injector supplies the content, catalog and downloader parts. The model reads
 * title 55 from its SavedStateHandle. The test waits for both seasons to arrive, picks the second
 * one and then waits for the episode request to fill it. selectSeason is called only after vodInfo
 * holds both seasons, because it takes its season from that list.
 */
package tv.evrodor.kartinatv.vod.obretro.viewmodel

import start.awaitWithClock
import androidx.lifecycle.SavedStateHandle
import app.api.ApiRepository
import app.api.VodRepository
import app.di.SingletonComponent
import app.di.ViewModelComponent
import app.dispatchers.AppDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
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
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import tv.evrodor.kartinatv.TorrovoApp
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo
import vod.megogo.api.MegogoApi

/** A picked obretro season loads its episodes by the season's id and takes its place among the title's seasons. */
@RunWith(RobolectricTestRunner::class)
class ObretroDetailsViewModelTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Polls done through awaitWithClock with a limit of 5000 ms.
     */
    private fun await(done: () -> Boolean) = awaitWithClock(5000, done)

    @Test
    fun pickedSeasonGetsItsEpisodes() {
        server.dispatcher = object : Dispatcher() {
            // Routes by the path without its query. /profile answers an empty config, and
            // /order_status/55 answers the title with seasons 501 and 502 and no episodes.
            // /item_details/502 answers the second season's single episode, and any other path,
            // including one for season 501, gets 404.
            override fun dispatch(request: RecordedRequest) = when (request.path!!.substringBefore('?')) {
                "/profile" -> MockResponse().setBody("""{"data":{"categories":[],"genres":[]}}""")
                "/order_status/55" -> MockResponse().setBody("""{"data":{"id":"55","title":"Show","is_series":true,"season_list":[
                    {"id":501,"title":"Season 1","order":1,"total":2},{"id":502,"title":"Season 2","order":2,"total":1}]}}""")
                "/item_details/502" -> MockResponse().setBody("""{"data":[{"id":"e21","title":"One"}]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // ignoreUnknownKeys stops keys that the DTOs don't declare from failing the decode.
        val json = Json { ignoreUnknownKeys = true }
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(MegogoApi::class.java)
        val component = (RuntimeEnvironment.getApplication() as TorrovoApp).getInjector() as SingletonComponent
        // A fresh ViewModelComponent over the app's SingletonComponent provides the real
        // repositories and downloader, so only the network layer is replaced.
        val scope = ViewModelComponent(component, null, SavedStateHandle())
        // The id 55 in the SavedStateHandle matches the /order_status/55 route, the only title the
        // server answers.
        val model = ObretroDetailsViewModel(VodRepository(ApiRepository(api, json), scope.createContentRepository(), scope.createCatalogRepository()),
            ViewModelComponent.createDownloader(scope),
            AppDispatchers(Dispatchers.Main, Dispatchers.Main.immediate, Dispatchers.Default, Dispatchers.IO),
            SavedStateHandle(mapOf("id" to "55")))
        val info = { model.vodInfo.value as ObretroVodInfo }
        await { info().seasons.size == 2 }

        // Picks season 502, the only season whose episode route answers. Non-empty items can
        // therefore only come from /item_details/502.
        model.selectSeason(info().seasons[1] as ObretroSeason, false)
        await { (model.season.value as ObretroSeason).items.isNotEmpty() }
        val season = model.season.value as ObretroSeason
        assertEquals(502, season.seasonId)
        assertEquals(listOf("e21"), season.items.map { (it as ObretroEpisode).id })
        // Equality with the seasons entry checks that the loaded season also replaced its empty
        // copy inside vodInfo, not only in season.
        assertEquals(season, info().seasons[1])
    }
}
