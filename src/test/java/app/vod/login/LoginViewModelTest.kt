/*
 * Drives SearchViewModel.startLogins with three services and checks which ids end up in
 * loggedServices. A MockWebServer answers one login path: its dispatcher counts each call, refuses
 * with 403 while refuse is true and returns a session once it is false. viewModel() builds the
 * model from the app's injector components, but with its own IviApi client aimed at the mock
 * server. The results arrive after startLogins returns, so await idles the main looper and polls
 * until a condition holds or ten seconds pass.
 */
package app.vod.login

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.catalog.flow.ApiSource
import app.di.SingletonComponent
import app.di.ViewModelComponent
import app.dispatchers.AppDispatchers
import config.ApiHosts
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.TvRepository
import retrofit2.Converter
import retrofit2.Retrofit
import tv.evrodor.kartinatv.TorrovoApp
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.search.viewmodel.SearchViewModel
import vod.ivi.api.IviApi

/** Sign-in to the video services: which services end up signed in, after a refused and a good ivi login. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val server = MockWebServer()
    private val saved = ApiHosts.currentBaseUrl
    /**
     * Volatile because MockWebServer runs the dispatcher on its own threads, while the test thread
     * also reads and writes these fields.
     */
    @Volatile private var refuse = true
    @Volatile private var iviLogins = 0

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Any other request gets 404 and is not counted; the verimatrix value matches the
                // access id vm-1 that every service below carries.
                if (request.path != "/mobileapi/user/login/verimatrix/v5?verimatrix=vm-1") return MockResponse().setResponseCode(404)
                iviLogins++
                return if (refuse) MockResponse().setResponseCode(403).setBody("{\"message\":\"refused\"}")
                else MockResponse().setBody("{\"result\":{\"id\":5,\"session\":\"ses-1\"}}")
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

    /** The login screen's model as the app builds it, its ivi calls sent to this machine. */
    private fun viewModel(): SearchViewModel {
        val app = RuntimeEnvironment.getApplication() as TorrovoApp
        val singleton = app.getInjector() as SingletonComponent
        val component = ViewModelComponent(singleton, null, SavedStateHandle())
        // A plain OkHttpClient with none of the app's interceptors, so the login goes straight to
        // the mock server; the converter comes from the app's own component, so answers are parsed
        // the same way the app parses them.
        val ivi = Retrofit.Builder().baseUrl(server.url("/")).client(OkHttpClient())
            .addConverterFactory(singleton.provider38.get() as Converter.Factory).build().create(IviApi::class.java)
        val repository = TvRepository(singleton.torrovoApi.get() as app.api2.TorrovoApi, singleton.apiService.get() as vod.megogo.api.MegogoApi,
            ivi, singleton.profileService.get() as vod.start.api.StartApi, "serial", "uuid", singleton.jsonProvider.get() as Json)
        return SearchViewModel(ApiSource(repository, singleton.createPreferencesStorage()), ViewModelComponent.createAccountRepository(component),
            singleton.dispatchers.get() as AppDispatchers)
    }

    @Suppress("UNCHECKED_CAST")
    private fun service(id: String, enabled: Boolean) = Json.decodeFromString(
        VodService.Companion.serializer() as DeserializationStrategy<VodService>,
        "{\"id\":\"$id\",\"type\":\"$id\",\"enabled\":$enabled,\"access\":{\"id\":\"vm-1\",\"token\":\"4855\"}}")

    private fun await(condition: () -> Boolean) {
        // When the ten seconds run out the loop simply stops, and the assertion after the call
        // fails with whatever state holds at that moment.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Under Robolectric the main looper runs posted tasks only when idled, so without this
            // the results posted there would never arrive.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun refusedLoginStaysOutAndIsTriedAgain() {
        val model = viewModel()
        val services = setOf(service("megogonet", true), service("iviru", true), service("startru", false))
        model.startLogins(services)
        // The wait needs both conditions, because the counter alone can reach 1 before the set of
        // signed-in services is published.
        await { iviLogins == 1 && (model.loggedServices.value as Set<*>).isNotEmpty() }
        // obretro needs no login; the refused ivi login stays out; the disabled start service is not tried.
        assertEquals(setOf("megogonet"), model.loggedServices.value)

        refuse = false
        model.startLogins(services)
        await { "iviru" in (model.loggedServices.value as Set<*>) }
        assertEquals(setOf("megogonet", "iviru"), model.loggedServices.value)
        // A count of 2 shows that the second startLogins tried the refused service again instead
        // of skipping it.
        assertEquals(2, iviLogins)
    }
}
