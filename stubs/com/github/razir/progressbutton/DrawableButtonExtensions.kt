package com.github.razir.progressbutton

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/** Where the drawable goes relative to the text, and the text shown beside it. */
open class DrawableParams {
    var buttonTextRes: Int? = null
    var buttonText: String? = null
    var gravity: Int = DrawableButton.GRAVITY_TEXT_END
    var textMarginRes: Int? = null
    var textMarginPx: Int? = null
}

class ProgressParams : DrawableParams() {
    var progressColor: Int? = null
    var progressColors: IntArray? = null
    var progressStrokeRes: Int? = null
    var progressStrokePx: Int? = null
    var progressRadiusRes: Int? = null
    var progressRadiusPx: Int? = null
}

object DrawableButton {
    const val GRAVITY_TEXT_START = 0
    const val GRAVITY_TEXT_END = 1
    const val GRAVITY_CENTER = 2
}

internal val activeDrawables = java.util.WeakHashMap<TextView, Drawable>()

/**
 * Shows a spinning progress drawable in the button, with the params' text (if any) beside it.
 */
@JvmOverloads
fun TextView.showProgress(params: ProgressParams.() -> Unit = {}) {
    val p = ProgressParams().apply(params)
    val drawable = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        val colors = p.progressColors ?: intArrayOf(p.progressColor ?: currentTextColor)
        setColorSchemeColors(*colors)
        (p.progressStrokePx ?: p.progressStrokeRes?.let { resources.getDimensionPixelSize(it) })?.let { strokeWidth = it.toFloat() }
        (p.progressRadiusPx ?: p.progressRadiusRes?.let { resources.getDimensionPixelSize(it) })?.let { centerRadius = it.toFloat() }
        val size = ((centerRadius + strokeWidth) * 2).toInt()
        setBounds(0, 0, size, size)
    }
    showDrawable(drawable, p)
    drawable.start()
}

/** Puts drawable into the button's text at the params' gravity. */
fun TextView.showDrawable(drawable: Drawable, params: DrawableParams) {
    cleanUpDrawable()
    val text = params.buttonText ?: params.buttonTextRes?.let { context.getString(it) } ?: ""
    val margin = params.textMarginPx ?: params.textMarginRes?.let { resources.getDimensionPixelSize(it) } ?: 0
    // The margin only decides whether one space separates text and drawable, so a margin of 4px or
    // 40px gives the same gap, unlike the progressbutton library, which pads the drawable's span
    // by the margin in pixels.
    val gap = if (text.isEmpty() || margin == 0) "" else " "
    val spannable = when (params.gravity) {
        DrawableButton.GRAVITY_TEXT_START -> SpannableString(" $gap$text").also { it.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        DrawableButton.GRAVITY_CENTER -> SpannableString(" ").also { it.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        else -> SpannableString("$text$gap ").also { it.setSpan(ImageSpan(drawable), it.length - 1, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
    activeDrawables[this] = drawable
    drawable.callback = object : Drawable.Callback {
        override fun invalidateDrawable(who: Drawable) = invalidate()
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
        override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
    }
    animateTextChange { this.text = spannable }
}

/** Removes the progress drawable and shows newText (or nothing) again. */
@JvmOverloads
fun TextView.hideProgress(newText: String? = null) {
    cleanUpDrawable()
    animateTextChange { text = newText }
}

fun TextView.hideProgress(newTextRes: Int) = hideProgress(context.getString(newTextRes))

fun TextView.isProgressActive(): Boolean = activeDrawables.containsKey(this)

internal fun TextView.cleanUpDrawable() {
    val drawable = activeDrawables.remove(this) ?: return
    (drawable as? Animatable)?.stop()
    drawable.callback = null
}
