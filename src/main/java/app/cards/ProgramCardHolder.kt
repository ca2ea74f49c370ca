/*
 * Exposes a program card's views, including channel logo, program title and playback progress, as
 * properties bound to layout ids through ItemHolder's lazyView delegate.
 */
package app.cards

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.view.ProgressView

class ProgramCardHolder : ItemHolder() {

val parent: ViewGroup by lazyView(R.id.parent)

val poster: ImageView by lazyView(R.id.poster)

val logo: ImageView by lazyView(R.id.logo)

val title: TextView by lazyView(R.id.title)

val epgTitle: TextView by lazyView(R.id.epgTitle)

val time: TextView by lazyView(R.id.time)

val age: TextView by lazyView(R.id.age)

/**
 * A custom ProgressView rather than a platform widget.
 */
val progress: ProgressView by lazyView(R.id.progress)

}
