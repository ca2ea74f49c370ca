/*
 * Exposes a poster card's views as properties, each bound to its layout id through the lazyView
 * delegate inherited from ItemHolder.
 */
package app.cards

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R

class PosterCardHolder : ItemHolder() {

val parent: ViewGroup by lazyView(R.id.parent)

val poster: ImageView by lazyView(R.id.poster)

val title: TextView by lazyView(R.id.title)

/**
 * An image view, unlike the text-based time and age fields.
 */
val type: ImageView by lazyView(R.id.type)

val time: TextView by lazyView(R.id.time)

val age: TextView by lazyView(R.id.age)

}
