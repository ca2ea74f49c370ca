package app.player.state

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.ActivityInfo
import android.util.Rational
import android.view.SurfaceView
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayerBinding
import app.channels.ui.BasePlayerDelegate
import app.player.PlayerActivity
import app.player.onItemChanged
import kotlinx.coroutines.launch
import playback.InitializedEvent
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import tv.evrodor.kartinatv.base.view.ProgressView
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView
import tv.evrodor.kartinatv.player.view.PlayerMotionLayout
import tv.torrovo.player.PlaybackViewModel

/**
 * The player screen of PlayerActivity: holds the activity's player layout binding, the playback
 * session of the current item and the orientation state that the orientation listener and the
 * control callbacks share.
 */
class PlayerScreenController(
    @JvmField val activity: PlayerActivity,
    @JvmField val playbackViewModel: PlaybackViewModel,
    val accountViewModel: AccountViewModel
) : PlayerScreen {

    /** Set by PlayerActivity.onCreate once the layout is inflated. */
    var viewBinding: PlayerBinding? = null

    /** Throws when read before PlayerActivity.onCreate has set viewBinding. */
    val binding: PlayerBinding
        get() = viewBinding!!

    /** The same binding, as PlayerActivity reads it. */
    fun binding(): PlayerBinding = binding

    /** The session of the item being played; null while nothing plays. */
    @JvmField var playbackSession: BasePlayerDelegate<*>? = null

    /** The player's surface, when the player renders to a SurfaceView. */
    var surfaceView: SurfaceView? = null

    /** The orientation last requested from the sensor (1 portrait, 0 or 8 landscape); -1 before any. */
    @JvmField var currentMode: Int = -1

    /** The time in milliseconds of the last orientation change accepted. */
    @JvmField var savedPosition: Long = 0L

    /** Set while the track selection dialog is shown, so no second one opens. */
    @JvmField var fullscreenFlag: Boolean = false

    /** The navigation controller of the activity's nav host, looked up on first use. */
    val navController: Lazy<NavController> = lazy(LazyThreadSafetyMode.NONE) {
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    /** Two-argument callback (position, buffered position) that starts the controls timeout. */
    @JvmField val touchHelper: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, PlayerLazyFactory(this, 0))

    private val progressViewLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, PlayerLazyFactory(this, 3))

    /** The watched-progress bar inside the player view. */
    val progressView: ProgressView
        get() = progressViewLazy.value as ProgressView

    /** Follows the device orientation while the screen is started (PlayerLazyFactory id 1). */
    private val orientationListener: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, PlayerLazyFactory(this, 1))

    /**
     * PlayerActivity adds the player holder as an observer before this controller, so the holder
     * follows the commands when the start signal is sent: it builds its player (released on every
     * stop), and the item being played is handed to it again.
     */
    override fun onStart(owner: LifecycleOwner) {
        (orientationListener.value as OrientationHandler).enable()
        playbackViewModel.sendCommand(InitializedEvent())
        onItemChanged(playbackViewModel.channelState.value, true)
    }

    override fun onStop(owner: LifecycleOwner) {
        (orientationListener.value as OrientationHandler).disable()
    }

    /** The screen's answers to the control view: its dispatcher and overlay controller. */
    val controlDispatcher: PlayerControls = PlayerControls(this)

    /** The layout modes from which the player may shrink to picture-in-picture. */
    val pipModes: List<Int> = listOf(R.id.standard_mode, R.id.player_mode_2, R.id.player_mode_3)

    /** Whether the list under the player holds episodes of the item being played (a channel's holds its programmes). */
    fun hasEpisodes(): Boolean = playbackViewModel.channelState.value !is app.model.epg.ChannelWithEpg &&
        ((binding.playerContainer as RecyclerView).adapter?.itemCount ?: 0) > 0

    /** Records the layout mode (a motion state id) as the saved collapse state. */
    fun setMode(modeId: Int) {
        playbackViewModel.layoutMode.value = modeId
    }

    /** Lays the motion layout out for the current mode (after a short delay, see orientationLayoutUpdater). */
    fun applyMode() {
        activity.lifecycleScope.launch { orientationLayoutUpdater() }
    }

    /** Locks the screen in portrait. */
    fun requestPortraitLock() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** Hands the orientation back to the sensor, which the orientation listener follows. */
    fun restorePortraitOrientation() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    /** Drops the guideline that anchors the player to the top half of the screen. */
    fun clearLayoutAnchor() {
        (binding.anchorView as Guideline).setGuidelineBegin(0)
    }

    /** Full screen: immersive sticky with hidden system bars (5894), in fullscreen mode. */
    fun switchToImmersive() {
        activity.window.decorView.systemUiVisibility = 5894
        setMode(R.id.player_mode_3)
    }

    /** Back from full screen with the episode list: system bars shown (1792), in video mode. */
    fun switchToPortrait() {
        activity.window.decorView.systemUiVisibility = 1792
        setMode(R.id.player_mode_2)
    }

    /** Back from full screen without episodes: system bars shown (1792), in video mode. */
    fun switchToLandscape() {
        activity.window.decorView.systemUiVisibility = 1792
        setMode(R.id.player_mode_2)
    }

    /** Collapses the player, as the collapse control (PlayerClickListener action 1) does. */
    fun clickPrimaryControl() {
        PlayerClickListener(this, 1).onClick(binding.root)
    }

    fun onControlsClicked() {
        PlayerClickListener(this, 2).onClick(binding.root)
    }

    fun onCloseClicked() {
        PlayerClickListener(this, 1).onClick(binding.root)
    }

    fun onExpandClicked() {
        PlayerClickListener(this, 0).onClick(binding.root)
    }

    /** Shows the player that plays now in the player view. */
    fun onPlayerChanged(player: Any?) {
        (binding.playerView as DoubleTapPlayerView).setPlayer(player as Player?)
    }

    /** Keeps the system bar insets (top, bottom) and lays the screen out with them. */
    fun onWindowInsets(insets: WindowInsetsCompat) {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        com.bumptech.glide.c_2.i = Pair(bars.top, bars.bottom)
        applyWindowInsets()
    }

    /**
     * Gives the status bar spacer the top inset in the motion layout's state 2131362467 and lays
     * the list out again. Nothing happens before any insets are known; a missing scene or state
     * leaves only the list refresh.
     */
    fun applyWindowInsets() {
        val insets = com.bumptech.glide.c_2.i ?: return
        val motionLayout = binding.root as PlayerMotionLayout
        motionLayout.getConstraintSet(2131362467)?.constrainHeight(2131362006, insets.first)
        (binding.playerContainer as RecyclerView).requestLayout()
    }

    /** Once in picture-in-picture: hides the shutter and unlocks the player (doubleTapHider). */
    suspend fun onEnterPictureInPicture() {
        doubleTapHider()
    }

    /** A 16:9 window for picture-in-picture. */
    fun buildPipParams(): PictureInPictureParams =
        PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build()

    /**
     * Opens the content that a deep link names: its path segments are the provider, the content
     * type and the content id (contentOpener reads the filter from the same segments).
     */
    fun handleDeepLink(intent: Intent?) {
        val segments = intent?.data?.pathSegments ?: return
        val providerId = segments.getOrNull(0) ?: return
        val contentType = segments.getOrNull(1) ?: return
        val url = segments.lastOrNull() ?: return
        activity.lifecycleScope.launch { contentOpener(providerId, url, segments, contentType) }
    }
}
