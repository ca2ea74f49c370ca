/*
 * Item holder exposing a row's parent view, check image and title, each obtained through lazyView
 * by resource id.
 */
package app.ui.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R

class CheckableHolder : ItemHolder() {
    val parent by lazyView<View>(R.id.parent)
    val check by lazyView<ImageView>(R.id.check)
    val title by lazyView<TextView>(R.id.title)
}
