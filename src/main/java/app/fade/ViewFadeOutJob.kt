/*
 * Suspends for the given delay, then fades out and hides the target view.
 */
package app.fade

import android.view.View
import android.view.animation.AnimationUtils
import kotlinx.coroutines.delay
import util.lambda.ViewHolder

suspend fun ViewFadeOutJob(delayMillis: Long, attachCoordinator: ViewHolder, target: View?) {

    delay(delayMillis)

    // A null target, or one that is already invisible or gone, is left as it is.
    if (target?.visibility == View.VISIBLE) {
        val animation = AnimationUtils.loadAnimation(attachCoordinator.context, android.R.anim.fade_out)
        target.startAnimation(animation)
        target.visibility = View.INVISIBLE
    }
}
