/*
 * Drives AuthorizationViewModel against a MockWebServer through a real SessionApiClient and an
 * AccountSession backed by an in-memory Room database. Each test queues a host-check answer, and
 * sometimes a login answer, which the server hands out in that order. It then sets the credentials
 * and pumps the main looper until the login state leaves LoadingState. The @Before step points the
 * preferences' "host" key at the mock server, so the model's requests reach it.
 */
package tv.evrodor.kartinatv.account.viewmodel

import account.AuthorizationParams
import account.ErrorState
import account.LoadingState
import account.LoginUiState
import account.SuccessState
import android.content.SharedPreferences
import android.os.Looper
import androidx.room.Room
import api.client.SessionApiClient
import app.api.json.GlobalTvApi
import app.api2.ActiveServerApi
import app.api2.TorrovoApi
import app.channel.db.ChannelStore
import app.context.AppContext
import app.coroutines.AccountSession
import app.dispatchers.AppDispatchers
import app.prefs.DefaultStates
import java.net.CookieManager
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import parsing.JsonSettings
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import tv.evrodor.kartinatv.store.local.AppDatabase

/** Signing in with an account and password: the login screen's states, against a back end on this machine. */
@RunWith(RobolectricTestRunner::class)
class AuthorizationViewModelTest {
    private val server = MockWebServer()
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * This answers the first request of each sign-in; the login answer, if any, is queued after
     * it.
     */
    private val check = MockResponse().setBody("{\"Server\":\"TorrovoTV\"}")
    /**
     * The smallest account the serializer accepts: packet with its title, plus empty security and
     * settings.
     */
    private val account = "{\"login\":1234,\"packet\":{\"title\":\"Basic\"},\"security\":{},\"settings\":{}}"

    @Before
    fun start() {
        server.start()
        AppContext.application = RuntimeEnvironment.getApplication()
        // No account is stored yet, and the back end's host is this one (the app's preferences outlive a test).
        (DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences).edit().clear()
            .putString("host", server.url("/").toString().removeSuffix("/")).commit()
    }

    @After
    fun stop() = server.shutdown()

    private fun viewModel(): AuthorizationViewModel {
        // Retrofit and GlobalTvApi share the test's lenient Json, so fields the model does not
        // know are skipped.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        val settings = JsonSettings(0, 0).apply { json = this@AuthorizationViewModelTest.json }
        val client = SessionApiClient(retrofit.create(TorrovoApi::class.java), retrofit.create(ActiveServerApi::class.java),
            GlobalTvApi(settings), CookieManager(), json)
        val db = Room.inMemoryDatabaseBuilder(AppContext.get(), AppDatabase::class.java).allowMainThreadQueries().build()
        // Every dispatcher is either the main one, which runs on the looper that signIn pumps, or
        // unconfined, which runs inline. So no work is left on a pool the test cannot wait for.
        val dispatchers = AppDispatchers(Dispatchers.Main, Dispatchers.Main.immediate, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val session = AccountSession(ChannelStore(db), client, "serial-1", dispatchers)
        // The model gets its own preferences file "t", separate from the app defaults cleared in
        // start.
        return AuthorizationViewModel(session, null, AppContext.get().getSharedPreferences("t", 0), dispatchers)
    }

    /**
     * Setting the credentials starts the sign-in. The loop then idles the looper every 10 ms for
     * up to 5 s. If no answer comes, it returns the LoadingState that was still showing, and the
     * test's cast or assertEquals then fails.
     */
    private fun signIn(model: AuthorizationViewModel, login: String, password: String): Any {
        model.credentials.value = AuthorizationParams(login, password, true, 8)
        // The login answer comes on the client's thread; the state follows on the main looper.
        val end = System.currentTimeMillis() + 5_000
        do {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        } while ((model.state.value as LoginUiState).authorizationState is LoadingState && System.currentTimeMillis() < end)
        return (model.state.value as LoginUiState).authorizationState
    }

    @Test
    fun goodSignInIsASuccessWithTheAccountAndPostsTheCredentials() {
        server.enqueue(check)
        server.enqueue(MockResponse().setBody(account))
        val model = viewModel()
        val state = signIn(model, "1234", "secret")
        assertEquals(1234, (state as SuccessState).account.login)
        // The first request is the host check; its content is not examined.
        server.takeRequest()
        // The second request is the sign-in, sent as a form with login and pass keys.
        val form = server.takeRequest().body.readUtf8()
        assertTrue(form, form.contains("login=1234") && form.contains("pass=secret"))
    }

    @Test
    fun refusedSignInIsAnErrorWithTheBackEndsMessageAndKeepsTheFields() {
        server.enqueue(check)
        // A 401 whose body carries error.message gives an ErrorState with that message. The login
        // and password stay in the state so the form can show them again.
        server.enqueue(MockResponse().setResponseCode(401).setBody("{\"error\":{\"message\":\"Wrong password\",\"code\":12}}"))
        val state = signIn(viewModel(), "1234", "bad")
        assertEquals(ErrorState("Wrong password", "1234", "bad"), state)
    }

    @Test
    fun emptyFieldIsAnErrorWithoutAskingTheBackEnd() {
        server.enqueue(check)
        val state = signIn(viewModel(), "1234", "")
        // An empty password gives an ErrorState with a null message and the typed fields kept.
        assertEquals(ErrorState(null, "1234", ""), state)
        // A count of 1 means only the host check went out. The check comes before the fields are
        // validated, and no login request follows.
        assertEquals(1, server.requestCount)
    }
}
