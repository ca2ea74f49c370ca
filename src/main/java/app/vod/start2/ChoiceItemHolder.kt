package app.vod.start2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R

class ChoiceItemHolder : ItemHolder() {
    /**
     * Each view is looked up by id on first access.
     */
    val parent by lazyView<ViewGroup>(R.id.parent)
    val image by lazyView<ImageView>(R.id.image)
    val title by lazyView<TextView>(R.id.title)
    val check by lazyView<ImageView>(R.id.check)
}
