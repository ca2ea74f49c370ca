/*
 * Holds the parent view and title text view of a header row, each bound through lazyView by
 * resource id.
 */
package app.search.models

import android.view.View
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R

class HeaderViewHolder : ItemHolder() {
    val parent by lazyView<View>(R.id.ll_parent)
    val title by lazyView<TextView>(R.id.tv_title)
}
