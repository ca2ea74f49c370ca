/*
 * Takes the DAO from the app's singleton component under Robolectric. In one blocking run it
 * replaces channel 1's guide twice and channel 2's guide once. It then reads each channel back,
 * prunes at time 250, and reads them again.
 */
package app.channel.db

import app.di.SingletonComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.evrodor.kartinatv.TorrovoApp
import tv.evrodor.kartinatv.base.dto.Links
import tv.evrodor.kartinatv.tv.dto.EpgItem

/** The programme guide's DAO on the app's Room database: a channel's guide is replaced as a whole, read back by start, and pruned by time. */
@RunWith(RobolectricTestRunner::class)
class EpgDaoTest {
    /**
     * Each item runs 60 units from its start. Only start, title and channel vary; every other
     * argument is the same for all items.
     */
    private fun item(start: Long, title: String, channel: Int) =
        EpgItem(start, start + 60, title, null, null, null, null, null, Links(null, null, null, 255), 0, channel)

    private fun titles(items: List<EpgItem>) = items.map { it.title }

    @Test
    fun replacingAChannelsGuideLeavesOtherChannelsAndReadsBackByStart() {
        val component = (RuntimeEnvironment.getApplication() as TorrovoApp).getInjector() as SingletonComponent
        val dao = SingletonComponent.provideHistoryDao(component)
        runBlocking {
            dao.replaceEpg(1, listOf(item(100, "old", 1)))
            dao.replaceEpg(2, listOf(item(50, "other", 2)))
            // The second replacement for channel 1 drops "old", and its items are given out of
            // order, 300 before 200.
            dao.replaceEpg(1, listOf(item(300, "late", 1), item(200, "early", 1)))

            // The items come back ordered by start, so "early" at 200 comes before "late" at 300,
            // whatever order they were stored in.
            assertEquals(listOf("early", "late"), titles(dao.getEpgItems(1)))
            assertEquals(listOf("other"), titles(dao.getEpgItems(2)))
            assertEquals(200L, dao.getEpgItems(1).first().start)

            // "early" runs from 200 to 260, past the cut at 250, yet it is removed along with
            // "other" (50 to 110). Only "late" (300 to 360) stays, so the cut is not made by end
            // time.
            dao.removeOlder(250)
            assertEquals(listOf("late"), titles(dao.getEpgItems(1)))
            assertEquals(emptyList<String>(), titles(dao.getEpgItems(2)))
        }
    }
}
