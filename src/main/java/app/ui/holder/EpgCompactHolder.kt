/*
 * Gives typed access to the child views of a compact EPG item, declaring the same nine properties
 * and view ids as EpgCardHolder, each delegated to ItemHolder's lazyView.
 */
package app.ui.holder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.view.ProgressView

/**
 * As a separate class it cannot be passed where an EpgCardHolder is expected, even though the
 * members match.
 */
class EpgCompactHolder : ItemHolder() {
    val parent by lazyView<ViewGroup>(R.id.parent)
    val poster by lazyView<ImageView>(R.id.poster)
    val logo by lazyView<ImageView>(R.id.logo)
    val title by lazyView<TextView>(R.id.title)
    val epgTitle by lazyView<TextView>(R.id.epgTitle)
    val programType by lazyView<ImageView>(R.id.programType)
    val time by lazyView<TextView>(R.id.time)
    val age by lazyView<TextView>(R.id.age)
    val progress by lazyView<ProgressView>(R.id.progress)
}
