package app.player.state

import android.view.SurfaceView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.binding.PlayerBinding
import app.channels.ui.BasePlayerDelegate
import app.player.PlayerActivity
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import tv.evrodor.kartinatv.base.view.ProgressView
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

    /** The session of the item being played; null while nothing plays. */
    @JvmField var playbackSession: BasePlayerDelegate? = null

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
}
