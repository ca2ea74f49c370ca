/*
 * Builds one of four player helpers, chosen by id, each time it is invoked. The first three cases
 * construct a new object on every call. The last case looks up a ProgressView inside the player
 * view.
 */
package app.player.state

import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import support.IndexedCallback
import tv.evrodor.kartinatv.base.view.ProgressView
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView

internal class PlayerLazyFactory(
    private val presenter: PlayerScreenController,
    private val id: Int
) : () -> Any? {

    override operator fun invoke(): Any? {
        when (this.id) {
            0 -> {
                val scope = presenter.activity.lifecycleScope
                // With 2000 ms, controlsTimeout keeps its job alive for two seconds, and repeat
                // calls in that window are ignored.
                return PlayerCallback(Ref.ObjectRef(), scope, 2000L, presenter, 0)
            }
            1 -> {
                val activity = presenter.activity
                return OrientationHandler(presenter, activity)
            }
            2 -> return IndexedCallback(11, presenter)
            else -> return (presenter.binding.playerView as DoubleTapPlayerView).findViewById<ProgressView>(2131362482)
        }
    }
}
