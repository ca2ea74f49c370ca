/*
 * Binds an episode tile: it copies the row's public fields into TileModel's state and into video,
 * lets the base class bind the shared holder, then fills in title, description, download badge,
 * duration, watch progress and poster. The badge stays hidden until the release date has passed on
 * the clock provider. Progress is the position measured against the duration, and the play icon is
 * shown only when the watched overlay is not. The poster's aspect ratio is set when the view
 * attaches, not in bind.
 */
package app.vod.start2

import app.channel.db.CommonUtils
import app.imageutils.loadImage
import app.media.ImageUrls
import app.ui.card.ContentHolder
import app.ui.card.TileModel
import app.downloads.ui.DownloadEntry
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import clock.ClockProvider as SystemClock
import util.formatDurationMillis
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.vod.start.dto.StartEpisode

abstract class EpisodeItemModel : TileModel() {

    override fun getDefaultLayout(): Int = R.layout.holder_episode_tile

    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    /**
     * Used when video has no releaseDate, so an episode without one counts as released on this
     * fixed date.
     */
    val fallbackDate = "2023-01-01T00:00:00"

    lateinit var video: StartEpisode

    /*
     * The row's state under the names that its generated models (StartSeriesTouchModel, ...) and
     * their callers use; bind hands it to TileModel's fields and to video.
     */
    @JvmField var position: Long = 0L
    @JvmField var onClick: View.OnClickListener? = null
    @JvmField var download: DownloadEntry? = null
    @JvmField var downloadAvailable: Boolean = false
    @JvmField var onDownloadClick: View.OnClickListener? = null
    @JvmField var episode: StartEpisode? = null

    /** EpoxyModel.validateStateHasNotChangedSinceAdded, as the generated models call it. */
    fun u(position: Int, message: String) = validateStateHasNotChangedSinceAdded(message, position)

    /**
     * Runs first in bind so bindHolder sees current values. A null episode keeps the previous
     * video, and if none was ever set, reading video throws UninitializedPropertyAccessException.
     */
    private fun syncTileState() {
        itemId = position
        contentClickListener = onClick
        state = download
        badgeVisible = downloadAvailable
        badgeClickListener = onDownloadClick
        episode?.let { video = it }
    }

    override fun bind(holder: ContentHolder) {
        syncTileState()
        bindHolder(holder)
        holder.title.text = video.title
        holder.description.text = video.description

        // releaseDate is read in the system zone with dateFormatter, and a value in another format
        // makes parse throw DateTimeParseException, which bind does not catch.
        holder.downloadState.isVisible = badgeVisible && SystemClock.epoch() >= CommonUtils.dateTimeToEpochMillis(
            LocalDateTime.parse(
                video.releaseDate ?: fallbackDate,
                dateFormatter,
            ),
        )

        video.duration
            ?.takeIf { it > 0 }
            ?.let { durationMs ->
                val durationSec = durationMs / 1000L
                // itemId is compared with the duration in seconds: itemId 2850 and 3,000,000 ms
                // give 2850*100/3000 = 95, so the bar and the watched overlay both show.
                val progress = itemId * 100f / durationSec

                holder.duration.text = durationMs.formatDurationMillis()
                holder.duration.isVisible = true
                holder.watchProgress.setProgress(progress)
                holder.watchProgress.isVisible = progress > 0f
                holder.watchOverlay.isVisible = progress >= 95f
            } ?: run {
            holder.duration.isVisible = false
            holder.watchProgress.isVisible = false
            holder.watchOverlay.isVisible = false
        }

        holder.poster.loadImage(
            ImageUrls.buildResizedUrlForView(
                holder.poster,
                ImageUrls.toStartRuUrl(video.packshot?.preferredImage()),
                "startru",
            ),
        )
        // Must run after the overlay's visibility is set above, because it copies that state.
        holder.play.isVisible = !holder.watchOverlay.isVisible
    }

    override fun onViewAttachedToWindow(holder: ContentHolder) {
        // The cast requires the poster's parent to be a ConstraintLayout. Reassigning layoutParams
        // makes the new 75:38 ratio take effect.
        holder.poster.layoutParams = (holder.poster.layoutParams as ConstraintLayout.LayoutParams)
            .apply { dimensionRatio = "75:38" }
    }
}

/** The server clock's current time in milliseconds (ClockProvider.now). */
private fun SystemClock.epoch(): Long = now()
