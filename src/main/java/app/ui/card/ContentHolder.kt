/*
 * Item holder for a content card. It exposes the parent group, poster, title, duration and
 * description, the download state icon and progress, the watch overlay and progress, and the play
 * view. Each view is bound through a lazyView delegate keyed by its resource id.
 */
package app.ui.card

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import com.google.android.material.progressindicator.CircularProgressIndicator
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.view.ProgressView

class ContentHolder : ItemHolder() {

    val parent: ViewGroup by lazyView(R.id.parent)
    val poster: ImageView by lazyView(R.id.poster)
    val title: TextView by lazyView(R.id.title)
    val duration: TextView by lazyView(R.id.duration)
    val description: TextView by lazyView(R.id.description)
    val downloadState: ImageView by lazyView(R.id.download_state)
    val downloadProgress: CircularProgressIndicator by lazyView(R.id.download_progress)
    val watchOverlay: TextView by lazyView(R.id.watch_overlay)
    /**
     * Watch progress uses the app's ProgressView, while download progress uses Material's circular
     * indicator.
     */
    val watchProgress: ProgressView by lazyView(R.id.watch_progress)
    val play: View by lazyView(R.id.play)
}
