package app.vod.episodes

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import com.google.android.material.progressindicator.CircularProgressIndicator
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.view.ExpandableText
import tv.evrodor.kartinatv.base.view.ProgressViewButton

/**
 * Views are looked up by id only when first accessed, not when the holder is created.
 */
class EpisodeHolder : ItemHolder() {
    val parent: View by lazyView(R.id.vod_parent)
    val poster: ImageView by lazyView(R.id.top_poster)

    val title: TextView by lazyView(R.id.vod_title)

    val type: TextView by lazyView(R.id.video_type)

    val age: TextView by lazyView(R.id.video_age)
    
    val play: ProgressViewButton by lazyView(R.id.video_play)

    val favorite: TextView by lazyView(R.id.video_favorite)
    val share: TextView by lazyView(R.id.video_share)

    val info: ExpandableText by lazyView(R.id.video_info)
    val toggle: ImageView by lazyView(R.id.video_toggle)

    val rateImdb: TextView by lazyView(R.id.rate_imdb)
    val rateImdbLabel: TextView by lazyView(R.id.rate_imdb_label)
    val rateKinopoisk: TextView by lazyView(R.id.rate_kinopoisk)
    val rateKinopoiskLabel: TextView by lazyView(R.id.rate_kinopoisk_label)

    val downloadState: TextView by lazyView(R.id.download_state)
    val downloadProgress: CircularProgressIndicator by lazyView(R.id.download_progress)
}
