/*
 * Renders one download as an Epoxy card. bind turns the attributes into the edit-mode controls,
 * status icon, subtitle and watch bar. unbind clears listeners and images so the holder can be
 * reused. onViewAttachedToWindow applies itemSize when the configuration asks for fixed-size
 * cards. Byte counts in the subtitle are scaled by powers of 1024.
 */
package app.downloads.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import tv.evrodor.kartinatv.R
import app.downloads.ui.CompletedDownloadStatus as Completed
import app.downloads.ui.DownloadingDownloadStatus as Downloading
import app.downloads.ui.FailedDownloadStatus as Failed
import app.imageutils.ImageBindings
import app.media.ImageUrls
import app.resources.AppResources
import app.vod.model.PosterSize
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.text.DecimalFormat

@EpoxyModelClass
open class MediaDownloadModel : EpoxyModelWithHolder<MediaDownloadHolder>() {

    @EpoxyAttribute
    lateinit var item: MediaDownload

    @EpoxyAttribute
    lateinit var itemSize: PosterSize

    /**
     * Playback position in the same unit as item.duration; bind turns the pair into a whole
     * percentage for the watch bar.
     */
    @EpoxyAttribute
    var position: Long = 0

    @EpoxyAttribute
    var editMode: Boolean = false

    @EpoxyAttribute
    var selected: Boolean = false

    /**
     * Listeners are left out of equals and hashCode, so a fresh lambda on each build does not
     * count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onSelectClick: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onStatusClick: View.OnClickListener? = null

    override fun getDefaultLayout() = R.layout.item_download_media

    /** The attributes, as the generated model compares them (the listeners are DoNotHash): a card whose download changed state is bound again. */
    override fun equals(other: Any?) = other is MediaDownloadModel && super.equals(other) && item == other.item &&
        itemSize == other.itemSize && position == other.position && editMode == other.editMode && selected == other.selected

    override fun hashCode() = java.util.Objects.hash(super.hashCode(), item, itemSize, position, editMode, selected)

    override fun createNewHolder(parent: ViewParent) = MediaDownloadHolder()

    override fun bind(holder: MediaDownloadHolder) {
        val resources = holder.parent.resources

        // Edit mode swaps the status icon for the checkbox; both switch between VISIBLE and
        // INVISIBLE rather than GONE, so the card keeps its layout when the mode toggles.
        holder.parent.isEnabled = !editMode
        holder.parent.setOnClickListener(onClick)
        holder.select.visibility = if (editMode) View.VISIBLE else View.INVISIBLE
        holder.select.isChecked = selected
        holder.select.setOnClickListener(onSelectClick)
        holder.status.setOnClickListener(onStatusClick)
        holder.status.visibility = if (editMode) View.INVISIBLE else View.VISIBLE

        // A download with no episode list is treated as a single movie; only a completed movie
        // gets the play overlay.
        val isMovie = item.episodes.isNullOrEmpty()
        holder.play.visibility = if (item.downloadState is Completed && isMovie)
            View.VISIBLE else View.GONE
        val duration = item.duration ?: 0L
        // Integer percentage: position 30000 over duration 120000 gives 25; a duration of zero or
        // less gives 0, and anything under 1% hides the bar.
        val progress = if (duration <= 0L) 0L
        else position * 100 / duration
        holder.watchProgress.progress = progress.toFloat()
        holder.watchProgress.visibility =
            if (progress > 0L) View.VISIBLE
            else View.GONE

        ImageBindings.loadGrayscaleImage(holder.poster, ImageUrls.buildResizedUrl(0, 0, item.poster, item.origin), null, 0)
        ImageBindings.loadGrayscaleImage(holder.logo, item.originLogoUrl, null, 0)

        holder.title.text = item.title

        // Subtitle parts collected here are joined with " | ", for example "16+ | 2 МБ".
        buildList {
            if (isMovie) {
                // percentDownloaded is truncated, so 0.7 becomes 0 and a downloading movie shows
                // the waiting text.
                val percent = item.percentDownloaded?.toInt() ?: 0
                when (item.downloadState) {
                    is Failed -> {
                        holder.subTitle.text = resources.getString(R.string.download_state_failed)
                        holder.status.setImageResource(R.drawable.ic_blocked)
                        // Returning here leaves bind entirely, so a failed or downloading movie
                        // shows only its state text, without rating or size, and the join below
                        // never runs.
                        return
                    }

                    is Downloading -> {
                        holder.subTitle.text = if (percent > 0)
                            resources.getString(R.string.download_state_downloading, percent)
                        else resources.getString(R.string.download_state_waiting)
                        holder.status.setImageResource(R.drawable.ic_flash)
                        return
                    }

                    is Completed -> holder.status.setImageResource(R.drawable.ic_progress)
                    else -> holder.status.setImageResource(0)
                }
            }

            // Age ratings are shown with a trailing plus: "16" becomes "16+", while "16+" is kept
            // as is.
            item.age.let { posterRating ->
                if (!posterRating.isNullOrEmpty()) {
                    var rating = posterRating
                    if (!rating.endsWith("+")) rating += "+"
                    add(rating)
                }
            }

            if (!isMovie) {
                holder.status.setImageResource(R.drawable.ic_play_circle_white_48dp)
                val size = item.episodes?.size ?: 0
                add(resources.getQuantityString(R.plurals.episodes, size, size))
            }

            item.bytesDownloaded?.let { bytesDownloaded ->
                add(
                    when {
                        // Below 1 GiB the value is rounded to a whole number with DecimalFormat's
                        // half-even rounding: 1536 bytes is 1.5 KiB, shown as "2 КБ".
                        bytesDownloaded < KILO -> "${formatNumber(bytesDownloaded.toDouble())} Б"
                        bytesDownloaded in KILO..<MEGA ->
                            "${formatNumber(bytesDownloaded.toDouble() / KILO)} КБ"

                        bytesDownloaded in MEGA..<GIGA ->
                            "${formatNumber(bytesDownloaded.toDouble() / MEGA)} МБ"

                        // From 1 GiB one decimal is kept, so 1610612736 bytes shows as 1.5 ГБ,
                        // written with the locale's decimal separator.
                        bytesDownloaded >= GIGA ->
                            "${
                                DecimalFormat("#.#")
                                    .format(bytesDownloaded.toDouble() / GIGA)
                            } ГБ"

                        else -> "0 Б"
                    }
                )
            }
        }.joinToString(" | ")
            .let { holder.subTitle.text = it }
    }

    /**
     * Clearing listeners and images keeps a recycled holder from firing this model's callbacks or
     * showing its images.
     */
    override fun unbind(holder: MediaDownloadHolder) {
        holder.parent.setOnClickListener(null)
        holder.select.setOnClickListener(null)
        holder.status.setOnClickListener(null)
        ImageBindings.clearImage(holder.poster)
        ImageBindings.clearImage(holder.logo)
    }

    override fun onViewAttachedToWindow(holder: MediaDownloadHolder) {
        val size = itemSize
        // Only some configurations size the card from the model
        if (AppResources.get().getBoolean(R.bool.fixed_item_size)) {
            // The card's layout params must be MarginLayoutParams or the cast throws; width and
            // height come straight from itemSize.
            val params = holder.parent.layoutParams as ViewGroup.MarginLayoutParams
            params.width = size.width
            params.height = size.height
        }
    }

    companion object {
        private const val KILO = 1024L
        private const val MEGA = KILO * 1024
        private const val GIGA = KILO * MEGA

        private fun formatNumber(value: Double) = DecimalFormat("#").format(value)
    }
}
