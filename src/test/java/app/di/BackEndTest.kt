/*
 * Builds a fresh SingletonComponent for each test and signs in and calls the APIs it provides
 * against a Backend started before it. The after-hook clears the torrovo.backend property,
 * restores the global base URL and stops the server. The tests cover a good sign-in followed by
 * the channel list, a wrong password that must surface the back end's own error text as an
 * IOException, and a search through IviApi followed by ApiHosts.local with the property cleared.
 */
package app.di

import app.api2.TorrovoApi
import app.coroutines.AccountSession
import app.coroutines.LoginLambda
import backend.Backend
import config.ApiHosts
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.evrodor.kartinatv.account.dto.Account
import tv.evrodor.kartinatv.tv.dto.TVChannel
import tv.evrodor.kartinatv.tv.dto.TVGroup
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem
import vod.ivi.api.IviApi
import java.io.IOException

/** The sign-in and data calls as app/di builds them, pointed by the torrovo.backend setting at the back end's stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackEndTest {
    private val saved = ApiHosts.currentBaseUrl
    private lateinit var backend: Backend
    private lateinit var component: SingletonComponent

    @Before
    fun start() {
        backend = Backend.start(0)
        System.setProperty("torrovo.backend", backend.url())
        // The component is built only after the property is set, so the clients it provides can
        // pick up the back end's address.
        component = SingletonComponent(ApplicationContextModule(RuntimeEnvironment.getApplication()))
    }

    @After
    fun stop() {
        System.clearProperty("torrovo.backend")
        ApiHosts.currentBaseUrl = saved
        backend.stop()
    }

    /**
     * signIn runs LoginLambda on the IO dispatcher and keeps the last Account that it emits. The
     * !! fails the call when nothing is emitted, and a refused sign-in reaches the caller as the
     * IOException that the second test catches.
     */
    private fun signIn(login: String, password: String): Account = runBlocking(Dispatchers.IO) {
        var account: Account? = null
        LoginLambda(login, password, component.accountSessionProvider.get() as AccountSession).invoke(FlowCollector { account = it })
        account!!
    }

    @Test
    fun goodSignInGivesTheAccountAndThenItsChannels() {
        val account = signIn("100001", "1111")
        assertEquals(100001, account.login)
        assertEquals("Базовый", account.packet.title)
        val api = component.torrovoApi.get() as TorrovoApi
        // body()!! fails the test when the response has no body, as Retrofit's error responses do.
        val tv = runBlocking(Dispatchers.IO) { api.getChannelList() }.body()!!
        val groups = tv.groups.map { it as TVGroup }
        assertEquals(listOf("Общие", "Кино", "Взрослые"), groups.map { it.title })
        // single() requires the last of the three groups to hold exactly one channel, and that
        // channel must be marked mature.
        val locked: TVChannel = groups.last().channels.single()
        assertTrue(locked.mature)
        assertEquals("Первый тестовый", groups.first().channels.first().title)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheBackEndsMessage() {
        try {
            signIn("100001", "9999")
            fail("signed in with a wrong password")
        } catch (e: IOException) {
            assertEquals("Неверный логин или пароль", e.message)
        }
    }

    @Test
    fun settingPointsTheServicesHostsHereAndUnsetLeavesThem() {
        val ivi = component.iviApi.get() as IviApi
        val found = runBlocking(Dispatchers.IO) { ivi.search("перевал") }.body()!!
        assertEquals(listOf("9001"), found.videos.map { (it as IviVodItem).itemId })
        // Once the property is cleared, local must return a service URL unchanged, and a mirror
        // URL must not be rewritten to the loopback address.
        System.clearProperty("torrovo.backend")
        assertEquals("https://api.ivi.ru", ApiHosts.local("https://api.ivi.ru"))
        assertFalse(ApiHosts.local("https://mirror1.example").contains("127.0.0.1"))
    }
}
