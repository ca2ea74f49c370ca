/*
 * Exposes an EPG header's views as properties, covering header text, program details, logo and
 * action labels, each bound through lazyView.
 */
package app.ui.models3

import android.widget.ImageView
import android.widget.TextView
import tv.evrodor.kartinatv.R

class EpgHeaderHolder : ItemHolder() {

val header: TextView by lazyView(R.id.header)
val headerSubtitle: TextView by lazyView(R.id.headerSubtitle)

val title: TextView by lazyView(R.id.title)
val subtitle: TextView by lazyView(R.id.subtitle)
val description: TextView by lazyView(R.id.description)

val logo: ImageView by lazyView(R.id.logo)

/**
 * The favorite and related actions are text views, not buttons.
 */
val favorite: TextView by lazyView(R.id.favorite)
val related: TextView by lazyView(R.id.related)

}
