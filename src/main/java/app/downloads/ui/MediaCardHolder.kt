/*
 * Holds typed references to the views of one media card: poster, title and subtitle, selection
 * checkbox, status icon, watch progress and play button. Each property is delegated to lazyView
 * with its layout id.
 */
package app.downloads.ui

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.view.ProgressView

class MediaCardHolder : ItemHolder() {
    val parent: ViewGroup by lazyView(R.id.parent)
    val poster: ImageView by lazyView(R.id.poster)
    val title: TextView by lazyView(R.id.title)
    val subTitle: TextView by lazyView(R.id.subTitle)
    val select: CheckBox by lazyView(R.id.select)
    val status: ImageView by lazyView(R.id.status)
    val watchProgress: ProgressView by lazyView(R.id.watchProgress)
    val play: ImageView by lazyView(R.id.play)
}
