package tv.evrodor.kartinatv.main.activity

import app.player.InjectableActivity
import android.os.Bundle
import androidx.activity.viewModels
import app.media.DeviceFeatures
import javax.inject.Inject
import playback.InitializedEvent
import playback.PlayerLifecycleObserver
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import app.events.ConsumableEvent
import playback.ClosedEvent
import playback.PlayerEvent
import playback.PlayerHolder

class ExternalPlayerActivity : InjectableActivity() {
    private val playerViewModel by viewModels<PlaybackViewModel>()

    @Inject
    lateinit var mediaPlayer: PlayerLifecycleObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is applied before setContentView so the inflated layout resolves its style
        // attributes against it.
        theme.applyStyle(if (DeviceFeatures.useAlternativeTheme) R.style.AppTheme_Player else R.style.AppTheme, true)
        setContentView(R.layout.activity_external_player)

        // A missing url stays null and is passed on as null, while a missing title becomes an
        // empty string.
        val streamUrl = intent.getStringExtra("url")
        val streamTitle = intent.getStringExtra("title") ?: ""
        val playerView = findViewById<DoubleTapPlayerView>(R.id.player_view)

        mediaPlayer.attachViewModel(playerViewModel)
        playerViewModel.handleEvent(InitializedEvent())
        playerViewModel.playerState.observe(this) { state ->
            playerView.bind(state, streamTitle, streamUrl, this)
        }
        playerViewModel.closeEvent.observe(this) {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // The player runs only between onStart and onStop, so it stops whenever the activity is
        // not visible.
        mediaPlayer.start()
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer.stop()
    }

    // The names the activity uses for its player and view model members (each hands on).

    /** Hands the view model to the injected player (PlayerHolder), whose events it then follows. */
    private fun PlayerLifecycleObserver.attachViewModel(viewModel: PlaybackViewModel) {
        (this as PlayerHolder).viewModel = viewModel
    }

    /** The player's lifecycle start and stop, with this activity as the owner. */
    private fun PlayerLifecycleObserver.start() = onStart(this@ExternalPlayerActivity)

    private fun PlayerLifecycleObserver.stop() = onStop(this@ExternalPlayerActivity)

    /** A command to the player (PlaybackViewModel.sendCommand). */
    private fun PlaybackViewModel.handleEvent(event: PlayerEvent) = sendCommand(event)

    /** The current player, once the player holder has built it (playerLiveData). */
    private val PlaybackViewModel.playerState: LiveData<Player?>
        @Suppress("UNCHECKED_CAST")
        get() = playerLiveData as LiveData<Player?>

    /** Fires when the player posts a ClosedEvent. */
    private val PlaybackViewModel.closeEvent: LiveData<Unit>
        get() = MediatorLiveData<Unit>().apply {
            addSource(states) { event -> if ((event as? ConsumableEvent)?.value is ClosedEvent) value = Unit }
        }

    /** Shows the player in the view and plays url under title. */
    private fun DoubleTapPlayerView?.bind(player: Player?, title: String, url: String?, activity: ExternalPlayerActivity) {
        this?.setPlayer(player)
        if (player == null || url == null) return
        val metadata = MediaMetadata.Builder().setTitle(title).build()
        player.setMediaItem(MediaItem.Builder().setUri(url).setMediaMetadata(metadata).build())
        player.prepare()
        player.play()
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
