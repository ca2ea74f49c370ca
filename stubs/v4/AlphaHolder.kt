package v4

import android.view.View

/**
 * Made-up name for the holder that a library fade lambda (ui/animation/AnimatorUpdateHandler kind 1,
 * merged by the shrinker; no app caller) captured: the view whose alpha it animates.
 */
interface AlphaHolder {
    val view: View
}
