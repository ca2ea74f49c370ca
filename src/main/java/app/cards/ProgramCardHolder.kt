package app.cards

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.view.ProgressView

/**
 * Only parent is public; poster, logo, titles, time, age and progress stay private.
 */
class ProgramCardHolder : ItemHolder() {

val parent: ViewGroup by lazyView(R.id.parent)

private val poster: ImageView by lazyView(R.id.poster)

private val logo: ImageView by lazyView(R.id.logo)

private val title: TextView by lazyView(R.id.title)

private val epgTitle: TextView by lazyView(R.id.epgTitle)

private val time: TextView by lazyView(R.id.time)

private val age: TextView by lazyView(R.id.age)

/**
 * progress uses the app's own ProgressView, not a platform widget.
 */
private val progress: ProgressView by lazyView(R.id.progress)

}
