package app.downloads.ui

import android.view.ViewParent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.imageutils.ImageBindings
import app.media.ImageUrls
import app.ui.card.ContentHolder
import app.ui.card.TileModel
import app.util.formatDuration
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

// Episode row of a downloaded series: poster, "<season>: <title>" and the watch progress
// of the episode.
@EpoxyModelClass(layout = 2131558547)
open class MediaDownloadSeriesPlayerModel : TileModel() {
    @EpoxyAttribute
    lateinit var video: MediaEpisodeDownload

    @EpoxyAttribute
    lateinit var origin: String

    /** Saved watch position of the episode, in the unit of its duration. */
    @EpoxyAttribute
    var position: Long = 0

    override fun getDefaultLayout(): Int = 2131558547

    override fun createNewHolder(parent: ViewParent): ContentHolder {
        return ContentHolder()
    }

    override fun onViewAttachedToWindow(holder: ContentHolder) {
        // The poster keeps a 16:9 aspect ratio inside its ConstraintLayout.
        val poster       = holder.poster
        val layoutParams = poster.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = "16:9"
        poster.layoutParams = layoutParams
    }

    override fun bind(holder: ContentHolder) {
        super.bind(holder)

        val posterUrl      = ImageUrls.buildResizedUrl(0, 0, video.poster, origin)
        val title          = video.title
        // The season title is shown as a prefix, except for the "separate episodes" group.
        val episodeNumber  = video.seasonTitle.takeIf { it != "Отдельные эпизоды" }?.let { "$it: " } ?: ""
        // A null, zero or negative duration counts as unknown; it hides duration and progress and
        // keeps the division below from dividing by zero.
        val episodeRuntime = video.duration?.takeIf { it > 0 }

        ImageBindings.loadImage(holder.poster, posterUrl)
        holder.title.text       = "$episodeNumber$title"
        // Cleared so that a reused holder keeps no text from an earlier row.
        holder.description.text = ""

        episodeRuntime?.let {
            // Watched share of the episode in percent.
            val progress = position * 100f / it
            // The duration is multiplied by 1000 before formatting, so 90 becomes 90000.
            holder.duration.text          = formatDuration(it * 1000)
            holder.duration.isVisible     = true
            holder.watchProgress.setProgress(progress)
            holder.watchProgress.isVisible = progress > 0f
            // For example, position 1140 of a 1200 duration gives 95, which is enough to show the
            // watched icon.
            holder.watchOverlay.isVisible  = progress >= 95f
        } ?: run {
            holder.duration.isVisible     = false
            holder.watchProgress.isVisible = false
            holder.watchOverlay.isVisible = false
        }
    }
}
