/*
 * Holder with one title view, delegated to lazyView with R.id.title.
 */
package app.ui.models2

import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R

class TitleViewHolder : ItemHolder() {
    val title: TextView by lazyView(R.id.title)
}
