package app.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] when the animation ends. A cancelled animation ends too; resuming an
 * already cancelled continuation does nothing.
 */
class AnimatorEndListener(private val continuation: CancellableContinuation<Unit>) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        continuation.resume(Unit)
    }
}
