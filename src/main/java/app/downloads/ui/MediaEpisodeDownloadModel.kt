package app.downloads.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import app.downloads.ui.CompletedDownloadStatus as Completed
import app.downloads.ui.DownloadingDownloadStatus as Downloading
import app.downloads.ui.FailedDownloadStatus as Failed
import app.imageutils.ImageBindings
import app.media.ImageUrls
import app.res.AppResources
import app.vod.model.PosterSize
import com.airbnb.epoxy.EpoxyModelWithHolder
import tv.evrodor.kartinatv.R

/**
 * One downloaded episode of a series, on the series screen: the card of MediaDownloadModel with
 * the episode's own poster, title, download state and watch progress.
 */
open class MediaEpisodeDownloadModel : EpoxyModelWithHolder<MediaCardHolder>() {

    lateinit var item: MediaEpisodeDownload

    /** The series the episode belongs to; its origin resizes the poster. */
    lateinit var container: MediaDownload

    lateinit var itemSize: PosterSize

    var position: Long = 0

    var editMode: Boolean = false

    var selected: Boolean = false

    var onClick: View.OnClickListener? = null

    var onSelectClick: View.OnClickListener? = null

    var onStatusClick: View.OnClickListener? = null

    override fun getDefaultLayout() = R.layout.item_download_media

    /** The attributes, as the generated model compares them (the listeners are DoNotHash): a card whose download changed state is bound again. */
    override fun equals(other: Any?) = other is MediaEpisodeDownloadModel && super.equals(other) && item == other.item && container == other.container &&
        itemSize == other.itemSize && position == other.position && editMode == other.editMode && selected == other.selected

    override fun hashCode() = java.util.Objects.hash(super.hashCode(), item, container, itemSize, position, editMode, selected)

    override fun createNewHolder(parent: ViewParent) = MediaCardHolder()

    /** Same rules as MediaDownloadModel: edit mode swaps the status icon for the checkbox. */
    override fun bind(holder: MediaCardHolder) {
        val resources = holder.parent.resources

        holder.parent.isEnabled = !editMode
        holder.parent.setOnClickListener(onClick)
        holder.select.visibility = if (editMode) View.VISIBLE else View.INVISIBLE
        holder.select.isChecked = selected
        holder.select.setOnClickListener(onSelectClick)
        holder.status.setOnClickListener(onStatusClick)
        holder.status.visibility = if (editMode) View.INVISIBLE else View.VISIBLE

        val state = item.downloadState
        holder.play.visibility = if (state is Completed) View.VISIBLE else View.GONE
        // Watch progress in percent of the duration; none without a positive duration.
        val duration = item.duration ?: 0L
        val progress = if (duration <= 0L) 0L else position * 100 / duration
        holder.watchProgress.progress = progress.toFloat()
        holder.watchProgress.visibility = if (progress > 0L) View.VISIBLE else View.GONE

        ImageBindings.loadGrayscaleImage(holder.poster, ImageUrls.buildResizedUrl(0, 0, item.poster, container.origin), null, 0)
        holder.title.text = item.title

        val percent = item.percentDownloaded?.toInt() ?: 0
        when (state) {
            is Failed -> {
                holder.subTitle.text = resources.getString(R.string.download_state_failed)
                holder.status.setImageResource(R.drawable.ic_blocked)
            }

            is Downloading -> {
                holder.subTitle.text = if (percent > 0)
                    resources.getString(R.string.download_state_downloading, percent)
                else resources.getString(R.string.download_state_waiting)
                holder.status.setImageResource(R.drawable.ic_flash)
            }

            is Completed -> {
                holder.subTitle.text = item.seasonTitle
                holder.status.setImageResource(R.drawable.ic_progress)
            }

            else -> {
                holder.subTitle.text = item.seasonTitle
                holder.status.setImageResource(0)
            }
        }
    }

    override fun unbind(holder: MediaCardHolder) {
        holder.parent.setOnClickListener(null)
        holder.select.setOnClickListener(null)
        holder.status.setOnClickListener(null)
        ImageBindings.clearImage(holder.poster)
    }

    override fun onViewAttachedToWindow(holder: MediaCardHolder) {
        // Only some configurations size the card from the model.
        if (AppResources.get().getBoolean(R.bool.fixed_item_size)) {
            val params = holder.parent.layoutParams as ViewGroup.MarginLayoutParams
            params.width = itemSize.width
            params.height = itemSize.height
        }
    }
}
