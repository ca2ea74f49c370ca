/*
 * Holds the views of a card that pairs a poster and two text lines with a progress view, each
 * delegated to lazyView by id.
 */
package app.ui.cards

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.view.ProgressView

class ProgressCardViewHolder : ItemHolder() {
    val parent: ViewGroup by lazyView(R.id.parent)
    val poster: ImageView by lazyView(R.id.poster)
    val title: TextView by lazyView(R.id.title)
    val subTitle: TextView by lazyView(R.id.sub_title)

    val progress: ProgressView by lazyView(R.id.progress)
}
