/*
 * Epoxy tile for one episode. The setters store an episode and its fields, and bind copies those
 * fields into TileModel before it fills the card. bind works out watch progress from the stored
 * position and the episode's duration, then sets the duration label, progress bar and watched
 * overlay. It also hides the play icon while the overlay shows, and unbind restores the poster's
 * aspect ratio.
 */
package app.episode

import android.view.View
import app.downloads.ui.DownloadEntry
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.ui.card.ContentHolder
import app.ui.card.TileModel
import app.media.ImageUrls
import app.imageutils.ImageBindings
import serial.unsigned.EmptySerializers
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisode

abstract class EpisodeItemModel : TileModel() {

    /**
     * Must be set through episode() before bind runs, because bind reads it without a check.
     */
    lateinit var video: ObretroEpisode

    /**
     * The fields the generated models (the series-touch models) set and compare; applyModelFields
     * hands them to TileModel's own fields before binding.
     */
    @JvmField var position: Long = 0
    @JvmField var onClick: View.OnClickListener? = null
    @JvmField var download: DownloadEntry? = null
    @JvmField var downloadAvailable: Boolean = false
    @JvmField var onDownloadClick: View.OnClickListener? = null

    /**
     * Called first in bind so TileModel's bind sees the latest values; progress() feeds itemId,
     * and showProgress() feeds badgeVisible.
     */
    fun applyModelFields() {
        itemId = position
        contentClickListener = onClick
        state = download
        badgeVisible = downloadAvailable
        badgeClickListener = onDownloadClick
    }

    // The generated setters the details builders call.
    fun episode(value: ObretroEpisode) = apply { onMutation(); video = value }
    /**
     * Each setter calls onMutation before it writes its field.
     */
    fun progress(value: Long) = apply { onMutation(); position = value }
    fun showProgress(value: Boolean) = apply { onMutation(); downloadAvailable = value }
    fun downloadEntry(value: DownloadEntry?) = apply { onMutation(); download = value }
    /**
     * The listener is cast unchecked to the EpoxyModel form the wrapper takes, and it ends up as
     * the badge click listener.
     */
    fun optionsClickListener(value: OnModelClickListener<*, *>) = apply { onMutation(); onDownloadClick = WrappedEpoxyModelClickListener(value as OnModelClickListener<EpoxyModel<*>, Any>) }
    fun episodeClickListener(value: OnModelClickListener<*, *>) = apply { onMutation(); onClick = WrappedEpoxyModelClickListener(value as OnModelClickListener<EpoxyModel<*>, Any>) }

    override fun bind(holder: ContentHolder) {
        applyModelFields()
        super.bind(holder)
        holder.title.text = video.title
        holder.description.text = ""

        video.duration?.let {
            // A duration of zero or less counts as missing, and all three progress views are
            // hidden.
            when (val duration = if (it > 0) it else null) {
                null -> {
                    holder.duration.visibility = View.GONE
                    holder.watchProgress.visibility = View.GONE
                    holder.watchOverlay.visibility = View.GONE
                }

                else -> {
                    // itemId holds the position set by progress(); a position of 300 with a
                    // duration of 1200 gives 25f.
                    val progress = 100f * itemId / duration
                    // The duration is multiplied by 1000 before it is formatted.
                    holder.duration.text = EmptySerializers.formatDuration(duration * 1000)
                    holder.duration.visibility = View.VISIBLE
                    holder.watchProgress.progress = progress
                    holder.watchProgress.visibility = if (progress > 0) View.VISIBLE else View.GONE
                    // The watched overlay needs at least 95 percent: 1150 of 1200 gives about 95.8
                    // and shows it.
                    holder.watchOverlay.visibility = if (progress >= 95) View.VISIBLE else View.GONE
                }
            }
        } ?: run {
            holder.duration.visibility = View.GONE
            holder.watchProgress.visibility = View.GONE
            holder.watchOverlay.visibility = View.GONE
        }

        holder.poster.run {
            ImageBindings.loadImage(this, ImageUrls.buildResizedUrlForView(holder.poster, video.image.original, "megogonet"))
        }

        // Must run after the visibility updates above, so the play icon shows only when the
        // overlay is hidden.
        holder.play.visibility = if (holder.watchOverlay.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    override fun unbind(holder: ContentHolder) {
        holder.poster.run {
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Resets the poster ratio when the view is unbound, so a recycled view starts
                // again at 64:36.
                dimensionRatio = "64:36"
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_episode
}
