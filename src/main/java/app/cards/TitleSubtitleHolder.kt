/*
 * Binds a two-line item's views by layout id; only the parent is public, while title and subtitle
 * stay private.
 */
package app.cards

import android.view.View
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R

class TitleSubtitleHolder : ItemHolder() {

val parent: View by lazyView(R.id.parent)

private val title: TextView by lazyView(R.id.title)
private val subtitle: TextView by lazyView(R.id.subtitle)
}
