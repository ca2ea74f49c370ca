/*
 * Epoxy model for one episode tile built on TileModel. Each builder setter calls onMutation and
 * then stores a value in this class's own fields. bindHolder copies those into TileModel's fields
 * through applyModelFields before the base binding runs, then fills the title, description,
 * download badge, duration, watch progress, poster and play button from video.
 */
package app.vod.episodes

import android.view.View
import app.downloads.ui.DownloadEntry
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import app.imageutils.loadImage
import app.media.buildResizedUrlForView
import app.ui.card.ContentHolder
import app.ui.card.TileModel
import app.util.DateUtils
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode

abstract class EpisodeItem : TileModel() {

    /**
     * Set through episode before binding, since bindHolder reads it and an unset lateinit throws.
     */
    lateinit var video: RenrovelEpisode

    /**
     * Set through contentType; bindHolder passes it to buildResizedUrlForView, so it must also be
     * set before binding.
     */
    lateinit var origin: String

    /**
     * The fields the generated models (the series-touch models) set and compare; applyModelFields
     * hands them to TileModel's own fields before binding.
     */
    @JvmField var position: Long = 0
    @JvmField var onClick: View.OnClickListener? = null
    @JvmField var download: DownloadEntry? = null
    @JvmField var downloadAvailable: Boolean = false
    @JvmField var onDownloadClick: View.OnClickListener? = null

    // The generated setters the renrovel details builder calls by their builder names.
    fun contentType(value: String) = apply { onMutation(); origin = value }
    /**
     * Feeds position, which becomes itemId and is divided by video.duration, so it must use
     * duration's unit.
     */
    fun watchedTimestamp(value: Long) = progress(value)
    /**
     * Routes to showProgress, so the value lands in downloadAvailable and then badgeVisible.
     */
    fun paywallLocked(value: Boolean) = showProgress(value)
    /**
     * Adapts a lambda to OnModelClickListener; optionsClickListener wraps it again and stores it.
     */
    fun onDownloadClick(listener: (EpoxyModel<*>, Any, View, Int) -> Unit) =
        optionsClickListener(OnModelClickListener<EpoxyModel<*>, Any> { model, holder, view, position -> listener(model, holder, view, position) })
    fun onClick(listener: (EpoxyModel<*>, Any, View, Int) -> Unit) =
        episodeClickListener(OnModelClickListener<EpoxyModel<*>, Any> { model, holder, view, position -> listener(model, holder, view, position) })

    /**
     * Runs first in bindHolder so the base binding sees the current builder values.
     */
    fun applyModelFields() {
        itemId = position
        contentClickListener = onClick
        state = download
        badgeVisible = downloadAvailable
        badgeClickListener = onDownloadClick
    }

    // The generated setters the details builders call.
    fun episode(value: RenrovelEpisode) = apply { onMutation(); video = value }
    fun progress(value: Long) = apply { onMutation(); position = value }
    fun showProgress(value: Boolean) = apply { onMutation(); downloadAvailable = value }
    fun downloadEntry(value: DownloadEntry?) = apply { onMutation(); download = value }
    fun optionsClickListener(value: OnModelClickListener<*, *>) = apply { onMutation(); onDownloadClick = WrappedEpoxyModelClickListener(value as OnModelClickListener<EpoxyModel<*>, Any>) }
    fun episodeClickListener(value: OnModelClickListener<*, *>) = apply { onMutation(); onClick = WrappedEpoxyModelClickListener(value as OnModelClickListener<EpoxyModel<*>, Any>) }

    /**
     * Forces a 16:9 poster; the cast throws unless the poster's parent is a ConstraintLayout, and
     * reassigning layoutParams applies it.
     */
    fun applyAspectRatio(holder: ContentHolder) {
        val poster = holder.poster
        val layoutParams = poster.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = "16:9"
        poster.layoutParams = layoutParams
    }

    override fun getDefaultLayout(): Int = R.layout.item_vod
    
    final override fun bindHolder(holder: ContentHolder) {
        applyModelFields()
        super.bindHolder(holder)

        holder.title.text = video.title

        holder.description.text = video.description

        // Shown only with both the builder flag and a non-empty download URL.
        holder.downloadState.visibility = if (badgeVisible && video.links.download.url.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // A null or non-positive duration counts as unknown, which avoids dividing by zero and
        // hides all three duration views.
        var duration = video.duration

        if (duration != null) {
            if (duration <= 0) {
                duration = null
            }
            if (duration != null) {
                // Watched share of the episode in percent
                val progress = itemId * 100.0f / duration
                holder.duration.text = DateUtils.formatDuration(duration * 1000)
                holder.duration.visibility = View.VISIBLE

                // Example: itemId 1500 with duration 3000 gives 50, showing the bar only; itemId
                // 2900 gives about 96.7, which also shows the overlay.
                holder.watchProgress.setProgress(progress)
                holder.watchProgress.visibility = if (progress > 0.0f) View.VISIBLE else View.GONE
                holder.watchOverlay.visibility =
                    if (progress >= 95.0f) View.VISIBLE else View.GONE
            } else {
                holder.duration.visibility = View.GONE
                holder.watchProgress.visibility = View.GONE
                holder.watchOverlay.visibility = View.GONE
            }
        } else {
            holder.duration.visibility = View.GONE
            holder.watchProgress.visibility = View.GONE
            holder.watchOverlay.visibility = View.GONE
        }

        holder.poster.loadImage(holder.poster.buildResizedUrlForView(video.background, origin))

        // Reads the overlay state set above, so play hides at 95 percent watched; keep this after
        // the duration block.
        holder.play.visibility = if (holder.watchOverlay.visibility == View.VISIBLE) View.GONE else View.VISIBLE

    }
}
