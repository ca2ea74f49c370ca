/*
 * Holds the views of one episode tile, each bound to its id through the lazyView delegate from
 * ItemHolder. Views that callers use directly, such as poster, play, info and downloadState, are
 * public. The rest are private and reachable only through the accessor functions at the end, so
 * every view is read either as a property or through exactly one accessor.
 */
package app.vod.episodes

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.models3.ItemHolder
import com.google.android.material.progressindicator.CircularProgressIndicator
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.view.ExpandableText
import tv.evrodor.kartinatv.base.view.ProgressViewButton

class EpisodeHolder : ItemHolder() {
    private val parent: View by lazyView(R.id.vod_parent)
    val poster: ImageView by lazyView(R.id.top_poster)

    private val title: TextView by lazyView(R.id.vod_title)

    private val type: TextView by lazyView(R.id.video_type)

    private val age: TextView by lazyView(R.id.video_age)
    
    /**
     * Play control, a ProgressViewButton rather than a plain view, so callers can drive it as that
     * custom type.
     */
    val play: ProgressViewButton by lazyView(R.id.video_play)

    private val favorite: TextView by lazyView(R.id.video_favorite)
    private val share: TextView by lazyView(R.id.video_share)

    val info: ExpandableText by lazyView(R.id.video_info)
    private val toggle: ImageView by lazyView(R.id.video_toggle)

    /**
     * Each rating source has a value view and a separate label view, both exposed by their own
     * accessors.
     */
    private val rateImdb: TextView by lazyView(R.id.rate_imdb)
    private val rateImdbLabel: TextView by lazyView(R.id.rate_imdb_label)
    private val rateKinopoisk: TextView by lazyView(R.id.rate_kinopoisk)
    private val rateKinopoiskLabel: TextView by lazyView(R.id.rate_kinopoisk_label)

    /**
     * Only the download status text is public; its circular indicator is reached through
     * downloadProgressView.
     */
    val downloadState: TextView by lazyView(R.id.download_state)
    private val downloadProgress: CircularProgressIndicator by lazyView(R.id.download_progress)

    // The private views, for the model that binds them (VodDetailsModel).
    fun parentView() = parent
    fun titleView() = title
    fun typeView() = type
    fun ageView() = age
    fun favoriteView() = favorite
    fun shareView() = share
    fun toggleView() = toggle
    fun rateImdbView() = rateImdb
    fun rateImdbLabelView() = rateImdbLabel
    fun rateKinopoiskView() = rateKinopoisk
    fun rateKinopoiskLabelView() = rateKinopoiskLabel
    fun downloadProgressView() = downloadProgress
}
