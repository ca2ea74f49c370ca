/*
 * Runs StartViewModel.loadGenreBlocks against a MockWebServer that answers two genre ids, and
 * checks that the model rebuilds its blocks list from the genre's rows each time. The second load
 * has one row and must leave exactly one block, so rows replace the earlier blocks rather than
 * append to them.
 */
package tv.evrodor.kartinatv.vod.start.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.dispatchers.AppDispatchers
import app.profile.ProfileApi
import app.start.StartRepository
import app.vod.model.VodBlock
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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import vod.start.api.StartApi

/** The start catalogue filtered by a genre: the genre's rows replace the blocks shown, one block per row in order. */
@RunWith(RobolectricTestRunner::class)
class StartViewModelTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * Builds a genre body with one row per title, each with an empty items list; genre("Comedy")
     * gives {"items":[{"title":"Comedy","alias":"a","items":[]}]}.
     */
    private fun genre(vararg titles: String) =
        titles.joinToString(",", "{\"items\":[", "]}") { "{\"title\":\"$it\",\"alias\":\"a\",\"items\":[]}" }

    /**
     * Drains the main looper, then returns once the list has the wanted size or 5 seconds have
     * passed. Returning on timeout lets the assertion print the list that was reached.
     */
    private fun blocks(model: StartViewModel, size: Int): List<*> {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val blocks = model.blocks.value as List<*>
            if (blocks.size == size || System.currentTimeMillis() > end) return blocks
            Thread.sleep(10)
        }
    }

    @Test
    fun genreRowsReplaceTheBlocksInTheirOrder() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/genres/7?platform=mobile" -> MockResponse().setBody(genre("Drama", "War", "Noir"))
                "/genres/8?platform=mobile" -> MockResponse().setBody(genre("Comedy"))
                else -> MockResponse().setResponseCode(404)
            }
        }
        val json = Json { ignoreUnknownKeys = true }
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build().create(StartApi::class.java)
        val model = StartViewModel(StartRepository(ProfileApi(api, json), null, null), SavedStateHandle(),
            AppDispatchers(Dispatchers.Main, Dispatchers.Main.immediate, Dispatchers.Default, Dispatchers.IO))

        model.loadGenreBlocks(7, false)
        assertEquals(listOf("Drama", "War", "Noir"), blocks(model, 3).map { (it as VodBlock).title })
        // Each block's order is its row's index, so three rows give 0, 1 and 2.
        assertEquals(listOf(0, 1, 2), blocks(model, 3).map { (it as VodBlock).order })

        // Waiting for size 1 rather than 4 checks that the Comedy row replaces the three earlier
        // blocks.
        model.loadGenreBlocks(8, false)
        assertEquals(listOf("Comedy"), blocks(model, 1).map { (it as VodBlock).title })
    }
}
