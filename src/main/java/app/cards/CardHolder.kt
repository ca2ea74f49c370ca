/*
 * Holds a card's parent container, title, subtitle and icon views, each bound to a view id through
 * lazyView.
 */
package app.cards

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R

class CardHolder : ItemHolder() {
	val parent: ViewGroup by lazyView(R.id.parent)
	val title: TextView by lazyView(R.id.title)
	val subtitle: TextView by lazyView(R.id.subtitle)
	val icon: ImageView by lazyView(R.id.icon)
}
