package app.ui.models3

import android.widget.ImageView
import tv.evrodor.kartinatv.R

class PosterHolder : ItemHolder() {

/**
 * The single public view of this holder, bound to R.id.poster.
 */
val poster: ImageView by lazyView(R.id.poster)

/** The poster under the shrunk getter names the video models call. */
fun getPoster5(): ImageView = poster

fun getPoster4(): ImageView = poster

}
