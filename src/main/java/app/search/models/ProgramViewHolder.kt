/*
 * Holds the views of a program row: the parent container, poster and logo images, title and
 * epgTitle texts, a program-type image, time and age texts, and a ProgressView. Each one is bound
 * through lazyView by its resource id.
 */
package app.search.models

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.view.ProgressView

class ProgramViewHolder : ItemHolder() {

    val parent by lazyView<ViewGroup>(R.id.ll_parent)
    val poster by lazyView<ImageView>(R.id.iv_poster)
    val logo by lazyView<ImageView>(R.id.iv_logo)
    val title by lazyView<TextView>(R.id.tv_title)
    val epgTitle by lazyView<TextView>(R.id.tv_epg_title)
    val programType by lazyView<ImageView>(R.id.iv_program_type)
    val time by lazyView<TextView>(R.id.tv_time)
    val age by lazyView<TextView>(R.id.tv_age)
    val progress by lazyView<ProgressView>(R.id.progress_view)

}
