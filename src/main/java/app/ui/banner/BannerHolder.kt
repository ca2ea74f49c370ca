/*
 * Item holder exposing a poster image plus title, description and asterisk text views, each bound
 * through a lazyView delegate on its id.
 */
package app.ui.banner

import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R

class BannerHolder : ItemHolder() {

    val poster: ImageView by lazyView(R.id.poster)
    val title: TextView by lazyView(R.id.title)
    val description: TextView by lazyView(R.id.description)
    val asterisk: TextView by lazyView(R.id.asterisk)
}
