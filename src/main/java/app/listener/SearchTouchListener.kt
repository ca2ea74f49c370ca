package app.listener

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.search.SearchPresenter

/**
 * The search screen's background touch (kind 1): hides the soft keyboard and leaves the touch
 * unconsumed.
 */
class SearchTouchListener(@Suppress("UNUSED_PARAMETER") kind: Int, private val presenter: SearchPresenter) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        presenter.hideKeyboard()
        return false
    }
}
