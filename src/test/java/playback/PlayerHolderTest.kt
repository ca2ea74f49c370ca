/*
 * Runs PlayerHolder with a data source that never delivers, so the player cannot leave buffering.
 * start() hands the holder the view model, starts it with an owner that is already resumed and
 * sends InitializedEvent; each test then takes the player from playerLiveData. Tests send
 * PreparedEvent through prepare, idle the main looper so that player callbacks run, and read the
 * latest StateChangedEvent or ReleasedEvent from state. After each test, stop() calls onStop on
 * the holder.
 */
package playback

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import app.events.ConsumableEvent
import app.log.Logger2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.torrovo.player.PlaybackViewModel
import androidx.media3.common.MediaItem as Media

/** The player holder as the player screen drives it through the view model: play, pause, a seek and stop, and the state it reports back. */
@RunWith(RobolectricTestRunner::class)
class PlayerHolderTest {
    /** A stream that never answers, so the player stays buffering while the test looks at it. */
    private val silentSource = DataSource.Factory {
        object : DataSource {
            override fun addTransferListener(transferListener: TransferListener) {}
            /**
             * The sleep runs on whichever thread opens the source, not the test thread, and read
             * is never reached because open does not return in time.
             */
            override fun open(dataSpec: DataSpec): Long = Thread.sleep(60_000).let { throw java.io.IOException("no answer") }
            override fun read(buffer: ByteArray, offset: Int, length: Int) = -1
            override fun getUri(): Uri? = null
            override fun close() {}
        }
    }
    private val owner = object : LifecycleOwner {
        // The owner is resumed before the holder ever sees it.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }
    private val viewModel = PlaybackViewModel(SavedStateHandle())
    private val holder = PlayerHolder(RuntimeEnvironment.getApplication(), silentSource, Logger2())
    private val item = Media.fromUri("https://stream.invalid/channel.ts")

    @Before
    fun start() {
        holder.viewModel = viewModel
        holder.onStart(owner)
        viewModel.sendCommand(InitializedEvent())
    }

    @After
    fun stop() = holder.onStop(owner)

    /**
     * Unwraps the latest ConsumableEvent held in state, or gives null when nothing has been
     * posted.
     */
    private fun reported() = (viewModel.state.value as ConsumableEvent?)?.value

    @Test
    fun playStartsTheItemAndReportsBufferingThenPauseReportsItStopped() {
        val player = viewModel.playerLiveData.value as Player
        viewModel.prepare(PreparedEvent(item, 0))
        // Idling lets the player's listener calls reach the holder and the view model before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(item, player.currentMediaItem)
        // BUFFERING with playWhenReady true: the item was started, but the silent source gives no
        // data, so the player never reaches READY.
        assertEquals(StateChangedEvent(Player.STATE_BUFFERING, true), reported())

        player.playWhenReady = false
        shadowOf(Looper.getMainLooper()).idle()
        // Pausing changes only the play flag; the reported state stays BUFFERING.
        assertEquals(StateChangedEvent(Player.STATE_BUFFERING, false), reported())
    }

    @Test
    fun seekPlaysTheItemAgainFromThePosition() {
        val player = viewModel.playerLiveData.value as Player
        viewModel.prepare(PreparedEvent(item, 0))
        player.playWhenReady = false
        // The second prepare comes for the same item at 20000 ms after a pause, and the checks
        // below show it both seeks and resumes play.
        viewModel.prepare(PreparedEvent(item, 20_000))
        shadowOf(Looper.getMainLooper()).idle()
        // The requested position is reported even while the player is still buffering.
        assertEquals(20_000L, player.currentPosition)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun stopReleasesThePlayerAndTellsTheScreens() {
        val player = viewModel.playerLiveData.value as engine.ExoPlayer
        viewModel.prepare(PreparedEvent(item, 0))
        val reports = ArrayList<Any?>()
        // Observing forever collects every value posted during stop, not only the last one state
        // holds afterwards.
        viewModel.state.observeForever { reports.add((it as ConsumableEvent?)?.value) }

        // The @After method calls onStop again after this, so the holder must accept a second stop
        // once it has released.
        holder.onStop(owner)

        // The list serves as the failure message, so a failure shows every report seen.
        assertTrue(reports.toString(), reports.contains(ReleasedEvent()))
        assertTrue(player.released)
        assertNull(holder.player)
    }
}
