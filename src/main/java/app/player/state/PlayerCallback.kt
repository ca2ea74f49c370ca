/*
 * Adapts a two-argument callback that starts coroutines in the given scope and keeps the latest
 * Job in a shared ObjectRef across calls. Mode 0 throttles: it launches controlsTimeout only when
 * no earlier job is still running, so calls that arrive during the timeout are dropped. Any other
 * mode debounces: it cancels the pending job and launches delayedSeekUpdate, so only the newest
 * call's job survives.
 */
package app.player.state

import app.player.ui.PlaybackControlView
import app.player.ui.delayedSeekUpdate
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PlayerCallback(
    private val ref: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val delayMs: Long,
    private val owner: Any?,
    private val mode: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                // Both arguments must be Numbers here; anything else throws ClassCastException.
                val longValue = (first as Number).toLong()
                val longValue2 = (second as Number).toLong()
                val job = ref.element
                // a new timeout is only started once the previous one has completed
                if (job == null || job.isCompleted) {
                    val controller = owner as PlayerScreenController
                    ref.element = scope.launch {
                        controller.controlsTimeout(longValue, longValue2, delayMs)
                    }
                }
                return
            }
            else -> {
                // The second argument must be a Boolean, while the first is passed through to
                // delayedSeekUpdate unchanged.
                val booleanValue = second as Boolean
                val jobImpl = ref.element
                if (jobImpl != null) {
                    jobImpl.cancel()
                }
                val controlView = owner as PlaybackControlView
                ref.element = scope.launch {
                    controlView.delayedSeekUpdate(booleanValue, delayMs, first)
                }
                return
            }
        }
    }
}
