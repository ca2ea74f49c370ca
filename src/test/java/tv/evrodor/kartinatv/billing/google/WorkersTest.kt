/*
 * Runs ImageClearWorker and PurchaseAckWorker through a WorkManager built from the application's
 * own configuration, after seeding the guide with one item twenty days old and one starting now.
 * The run function enqueues a one-time request and polls its state until it finishes or 10 s pass,
 * idling the main looper between polls. Afterwards both workers must have succeeded, and only the
 * current item may remain.
 */
package tv.evrodor.kartinatv.billing.google

import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

import app.channel.db.EpgDao
import app.di.SingletonComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.evrodor.kartinatv.TorrovoApp
import tv.evrodor.kartinatv.base.dto.Links
import tv.evrodor.kartinatv.tv.dto.EpgItem
import tv.evrodor.kartinatv.tv.workers.ImageClearWorker

/** The app's workers run through the worker factory that TorrovoApp builds: the image cache cleared, the guide older than two weeks dropped. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val app = RuntimeEnvironment.getApplication() as TorrovoApp

    private fun run(worker: Class<out androidx.work.ListenableWorker>): WorkInfo.State {
        val request = OneTimeWorkRequest.Builder(worker).build()
        val manager = WorkManager.getInstance(app)
        // The check ensures the manager builds workers with the factory the application
        // configured, not a default one.
        assertEquals(app.workManagerConfiguration.workerFactory, (manager as WorkManagerImpl).configuration.workerFactory)
        manager.enqueue(request)
        val end = System.currentTimeMillis() + 10_000
        // get() blocks until the lookup returns; the request was just enqueued, so its info
        // exists.
        var state = manager.getWorkInfoById(request.id).get()!!.state
        while (!state.isFinished && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            // WorkManager hands a worker's result on through the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            state = manager.getWorkInfoById(request.id).get()!!.state
        }
        return state
    }

    /** WorkManager is one per process: each test's application gets its own, built from the application's configuration. */
    @Before
    fun ownWorkManager() = WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))

    /**
     * Clearing the delegate means the next test's getInstance does not return this test's manager.
     */
    @After
    fun dropWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun workersRunThroughTheAppsFactory() {
        val dao: EpgDao = SingletonComponent.provideHistoryDao(app.getInjector() as SingletonComponent)
        val now = System.currentTimeMillis()
        // 20 × 86,400,000 ms is twenty days back, past the two-week limit.
        val old = now - 20L * 86_400_000
        runBlocking {
            // Both items are stored on guide channel 1; each ends 60 ms after it starts.
            dao.replaceEpg(1, listOf(EpgItem(old, old + 60, "old", null, null, null, null, null, Links(null, null, null, 255), 0, 1),
                EpgItem(now, now + 60, "today", null, null, null, null, null, Links(null, null, null, 255), 0, 1)))
        }

        assertEquals(WorkInfo.State.SUCCEEDED, run(ImageClearWorker::class.java))
        assertEquals(WorkInfo.State.SUCCEEDED, run(PurchaseAckWorker::class.java))
        // Only the item starting now is still stored for channel 1 once both workers have
        // finished.
        assertEquals(listOf("today"), runBlocking { dao.getEpgItems(1) }.map { it.title })
    }
}
