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

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
