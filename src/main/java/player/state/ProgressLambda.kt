package player.state

import app.channels.ui.BasePlayerDelegate

/**
 * The callback of the player's minute timer (BasePlayerDelegate.setTracking, kind 1): each minute
 * with 60 000 ms, and once more with the time since the last start when tracking stops, the
 * delegate reports its position (onPositionChanged: the channel statistics and the VOD progress).
 */
class ProgressLambda(
    private val owner: Any,
    private val kind: Int
) : (Long) -> Unit {
    override fun invoke(elapsedMs: Long) {
        (owner as BasePlayerDelegate<*>).onPositionChanged(elapsedMs)
    }
}
