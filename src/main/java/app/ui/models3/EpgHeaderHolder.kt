package app.ui.models3

import android.widget.ImageView
import android.widget.TextView
import tv.evrodor.kartinatv.R

/**
 * Header, title and description views stay private; only logo, favorite and related are public.
 */
class EpgHeaderHolder : ItemHolder() {

private val header: TextView by lazyView(R.id.header)
private val headerSubtitle: TextView by lazyView(R.id.headerSubtitle)

private val title: TextView by lazyView(R.id.title)
private val subtitle: TextView by lazyView(R.id.subtitle)
private val description: TextView by lazyView(R.id.description)

val logo: ImageView by lazyView(R.id.logo)

val favorite: TextView by lazyView(R.id.favorite)
val related: TextView by lazyView(R.id.related)

}
