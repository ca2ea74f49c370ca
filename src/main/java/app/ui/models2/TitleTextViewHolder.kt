/*
 * Holder exposing only the title text view of its layout.
 */
package app.ui.models2

import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R

class TitleTextViewHolder : ItemHolder() {
    val title: TextView by lazyView(R.id.title)
}
