package app.ui.actions

import android.view.View
import app.media.util.ContentListDelegate

/** The favourites list's empty cell click (kind 2): loads the favourites again. */
class ModelClickAction(private val delegate: ContentListDelegate, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        delegate.refresh(true)
    }
}
