/*
 * Search result item holder: parent view, poster image, title and description texts, each obtained
 * through lazyView by resource id.
 */
package app.ui.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R

class SearchResultHolder : ItemHolder() {
    val parent by lazyView<View>(R.id.parent)
    val poster by lazyView<ImageView>(R.id.poster)
    val title by lazyView<TextView>(R.id.title)
    val description by lazyView<TextView>(R.id.description)
}
