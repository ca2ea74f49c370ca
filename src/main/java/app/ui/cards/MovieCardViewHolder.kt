/*
 * Holds the views of a movie card layout, each property delegated to lazyView with its resource
 * id, covering the poster, the text fields and two ratings.
 */
package app.ui.cards

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R

class MovieCardViewHolder : ItemHolder() {
    val parent: ViewGroup by lazyView(R.id.parent)
    val poster: ImageView by lazyView(R.id.poster)
    val title: TextView by lazyView(R.id.title)
    val subtitle: TextView by lazyView(R.id.subtitle)
    val description: TextView by lazyView(R.id.description)

    /**
     * Each rating has a value view and a separate label view.
     */
    val rateImdb: TextView by lazyView(R.id.rate_imdb)
    val rateImdbLabel: TextView by lazyView(R.id.rate_imdb_label)

    val rateKinopoisk: TextView by lazyView(R.id.rate_kinopoisk)
    val rateKinopoiskLabel: TextView by lazyView(R.id.rate_kinopoisk_label)
}
