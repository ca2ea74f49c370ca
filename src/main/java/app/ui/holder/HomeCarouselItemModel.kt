/*
 * Epoxy model that binds a BlockItem into a ProgressCardViewHolder. bind sets the click listener,
 * poster, title, a subtitle and the progress bar; unbind removes the listener and the poster
 * image. Its fields are assigned directly, and its onClick setter only wraps the listener. equals
 * and hashCode compare the item, position, allowPlayback and whether a listener exists.
 */
package app.ui.holder

import android.view.View
import android.view.ViewParent
import app.imageutils.ImageBindings
import app.ui.cards.ProgressCardViewHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.home.db.BlockItem

/**
 * A card of the home screen's playback carousel (HomeCarouselBuilder): the item's image, title
 * and its watch progress. position is the carousel's build time; allowPlayback marks an item whose
 * progress is shown as playing.
 */
class HomeCarouselItemModel : EpoxyModelWithHolder<ProgressCardViewHolder>() {

    lateinit var item: BlockItem
    var position: Long = 0L
    /**
     * Handed to updateProgress on each bind; the channel card models pass false there.
     */
    var allowPlayback: Boolean = false
    var onClick: View.OnClickListener? = null

    /**
     * The listener is wrapped so a click reaches it with this model and the clicked view.
     */
    fun onClick(listener: OnModelClickListener<*, *>) {
        @Suppress("UNCHECKED_CAST")
        onClick = WrappedEpoxyModelClickListener(listener as OnModelClickListener<HomeCarouselItemModel, View>)
    }

    override fun getDefaultLayout(): Int = R.layout.item_ivi_horizontal

    override fun createNewHolder(parent: ViewParent): ProgressCardViewHolder = ProgressCardViewHolder()

    override fun bind(holder: ProgressCardViewHolder) {
        holder.parent.setOnClickListener(onClick)
        ImageBindings.loadImage(holder.poster, item.backgroundImage())
        holder.title.text = item.title
        // The programme's title if the item has a programme, otherwise its description. The line
        // is written on every bind, so a recycled holder does not keep an earlier subtitle.
        holder.subTitle.text = item.epg?.title ?: item.description
        ImageBindings.updateProgress(holder.progress, item, allowPlayback)
    }

    override fun unbind(holder: ProgressCardViewHolder) {
        holder.parent.setOnClickListener(null)
        ImageBindings.clearImage(holder.poster)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeCarouselItemModel || !super.equals(other)) return false
        return (if (::item.isInitialized) item else null) == (if (other::item.isInitialized) other.item else null) &&
            position == other.position && allowPlayback == other.allowPlayback &&
            (onClick == null) == (other.onClick == null)
    }

    override fun hashCode(): Int {
        // An uninitialised item hashes as 0, matching equals, which treats it as null.
        var result = super.hashCode() * 31 + (if (::item.isInitialized) item.hashCode() else 0)
        result = result * 31 + position.hashCode()
        result = result * 31 + allowPlayback.hashCode()
        return result * 31 + (if (onClick != null) 1 else 0)
    }
}
