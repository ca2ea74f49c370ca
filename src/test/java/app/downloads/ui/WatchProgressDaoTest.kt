package app.downloads.ui

import app.di.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.evrodor.kartinatv.TorrovoApp

/** Saved playback positions on the app's Room database: one row per media id, and the positions of other ids dropped on request. */
@RunWith(RobolectricTestRunner::class)
class WatchProgressDaoTest {
    @Test
    fun laterPositionReplacesTheEarlierAndOnlyTheKeptIdsStay() {
        val component = (RuntimeEnvironment.getApplication() as TorrovoApp).getInjector() as SingletonComponent
        val dao = SingletonComponent.provideSettingsDao(component)
        // Room refuses these blocking calls on the main thread; the app makes them off it too.
        val saved = runBlocking(Dispatchers.IO) {
            dao.insert(WatchProgressItem("m1", 10))
            dao.insert(WatchProgressItem("m2", 20))
            dao.insert(WatchProgressItem("m1", 90))
            dao.insert(WatchProgressItem("m3", 30))
            dao.removeOnly(setOf("m1", "m3"))
            dao.getAll()
        }

        assertEquals(setOf(WatchProgressItem("m1", 90), WatchProgressItem("m3", 30)), saved.toSet())
    }
}
