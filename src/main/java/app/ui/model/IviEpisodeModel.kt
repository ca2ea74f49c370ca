/*
 * Binds one IVI episode into an episode tile: title, a fallback description, a duration badge with
 * watch progress, and a resized thumbnail. Epoxy's bind routes to bindHolder, while
 * onViewAttachedToWindow sets the poster's aspect ratio. The progress bar, watched overlay and
 * play button depend on each other, so the visibility steps in bindHolder must keep their order.
 */
package app.ui.model

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.imageutils.ImageBindings
import app.media.ImageUrls
import app.ui.card.ContentHolder
import app.ui.card.TileModel
import app.util.formatDuration
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.vod.ivi.dto.IviEpisode

/**
 * Epoxy model for IVI series episodes.
 * Uses a 16:9 thumbnail with duration badge and progress bar.
 */
abstract class IviEpisodeModel : TileModel() {

    lateinit var video: IviEpisode

    final override fun bind(holder: ContentHolder) = bindHolder(holder)
    final override fun onViewAttachedToWindow(holder: ContentHolder) = applyPosterRatio(holder)

    override fun getDefaultLayout(): Int {
        return R.layout.holder_episode_tile
    }

    fun applyPosterRatio(holder: ContentHolder) {
        holder.poster.also {
            val l = it.layoutParams as ConstraintLayout.LayoutParams
            l.dimensionRatio = "16:9"
            // Assigning the params back is what makes the view apply the new ratio.
            it.layoutParams = l
        }
    }

    final override fun bindHolder(holder: ContentHolder) {
        super.bindHolder(holder)

        holder.title.text = video.title
        // Takes the first non-null, non-empty text of synopsis, shortDescription and description,
        // else an empty string.
        holder.description.text = video.synopsis?.takeIf { it.isNotEmpty() }
            ?: video.shortDescription?.takeIf { it.isNotEmpty() }
            ?: video.description?.takeIf { it.isNotEmpty() }
            ?: ""

        // Only the first localization's duration is used; an empty list or a duration of zero or
        // less hides all three indicators.
        val firstLoc = (video.localizations.firstOrNull())

        // Duration badge
        val durationSec = firstLoc?.duration?.takeIf { it > 0 }
        val watchProgress = itemId
        if (durationSec != null) {
            // With itemId 1140 and a duration of 1200, pct is 95, so the bar and the watched
            // overlay both show.
            val pct = watchProgress * 100f / durationSec
            holder.duration.text = formatDuration(durationSec * 1000L)
            holder.duration.visibility = View.VISIBLE
            holder.watchProgress.progress = pct
            holder.watchProgress.visibility = if (pct > 0f) View.VISIBLE else View.GONE
            holder.watchOverlay.visibility = if (pct >= 95f) View.VISIBLE else View.GONE
        } else {
            holder.duration.visibility = View.GONE
            holder.watchProgress.visibility = View.GONE
            holder.watchOverlay.visibility = View.GONE
        }

        // Thumbnail
        ImageBindings.loadImage(
            holder.poster,
            ImageUrls.buildResizedUrlForView(
                holder.poster,
                video.thumbnail?.firstOrNull()?.poster ?: "",
                "iviru",
            )
        )
        // Reads the overlay state set above, so the play icon is hidden exactly when pct reached
        // 95 or more.
        holder.play.visibility =
            if (holder.watchOverlay.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
