package com.github.razir.progressbutton

import android.widget.TextView

/** Parameters of the text change animation (fade durations in milliseconds). */
class TextChangeAnimatorParams {
    var fadeInMills: Long = 150
    var fadeOutMills: Long = 150
}

internal val textAnimators = java.util.WeakHashMap<TextView, TextChangeAnimatorParams>()

/**
 * Makes the button's later progress/text changes fade out and in instead of switching at once.
 */
@JvmOverloads
fun TextView.attachTextChangeAnimator(params: TextChangeAnimatorParams.() -> Unit = {}) {
    textAnimators[this] = TextChangeAnimatorParams().apply(params)
}

fun TextView.detachTextChangeAnimator() {
    textAnimators.remove(this)
    animate().cancel()
    alpha = 1f
}

/** Runs change on the button's text, faded when an animator is attached. */
internal fun TextView.animateTextChange(change: TextView.() -> Unit) {
    val params = textAnimators[this]
    if (params == null) {
        change()
        return
    }
    animate().cancel()
    animate().alpha(0f).setDuration(params.fadeOutMills).withEndAction {
        change()
        animate().alpha(1f).setDuration(params.fadeInMills).start()
    }.start()
}
