package dev.chrisbanes.insetter

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Stand-in for the Insetter library (not served here): only the builder calls the app makes. The
 * listener gets each view's window insets through ViewCompat, with the paddings the view had
 * when the listener was applied.
 */
class Insetter private constructor(private val listener: OnApplyInsetsListener?) {

    fun applyToView(view: View) {
        val initialState = ViewState(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            listener?.onApplyInsets(v, insets, initialState)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    class Builder {
        private var listener: OnApplyInsetsListener? = null

        fun setOnApplyInsetsListener(listener: OnApplyInsetsListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): Insetter = Insetter(listener)

        fun applyToView(view: View): Insetter = build().also { it.applyToView(view) }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

/** The paddings a view had before insets were applied. */
class ViewState(val paddingLeft: Int, val paddingTop: Int, val paddingRight: Int, val paddingBottom: Int)

fun interface OnApplyInsetsListener {
    fun onApplyInsets(view: View, insets: WindowInsetsCompat, initialState: ViewState)
}
