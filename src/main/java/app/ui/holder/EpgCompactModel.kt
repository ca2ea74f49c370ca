/*
 * Epoxy model that fills an EpgCompactHolder from one BlockItem with the same steps as the channel
 * card. Setters call onMutation, then assign. bind sets the click listener, the images, the titles
 * and the programme fields; unbind removes the listener and the poster image. equals and hashCode
 * use the item, position and only whether a listener is present, and they stay in step so that
 * equal models hash alike.
 */
package app.ui.holder

import android.view.View
import android.view.ViewParent
import app.imageutils.ImageBindings
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.home.db.BlockItem

/**
 * The compact programme card of a block's channel row (BlockItemClickHandler's mode 4 binds it
 * with an EpgCompactHolder, the same views as EpgCardHolder): drawn as ChannelCarouselItemModel
 * draws its card; a click plays the item live.
 */
class EpgCompactModel : EpoxyModelWithHolder<EpgCompactHolder>() {

    /**
     * blockItem has to run before bind, which dereferences this without a check. The equality
     * methods treat an unset item as null.
     */
    lateinit var item: BlockItem
    var position: Long = 0L
    var onClick: View.OnClickListener? = null

    // The generated setters, as the builder calls them.
    fun blockItem(value: BlockItem): EpgCompactModel = apply { onMutation(); item = value }
    fun position(value: Long): EpgCompactModel = apply { onMutation(); position = value }
    fun clickListener(listener: OnModelClickListener<*, *>): EpgCompactModel = apply {
        onMutation()
        @Suppress("UNCHECKED_CAST")
        onClick = WrappedEpoxyModelClickListener(listener as OnModelClickListener<EpgCompactModel, View>)
    }

    override fun getDefaultLayout(): Int = R.layout.partial_epg_compact_card

    override fun createNewHolder(parent: ViewParent): EpgCompactHolder = EpgCompactHolder()

    override fun bind(holder: EpgCompactHolder) {
        holder.parent.setOnClickListener(onClick)
        ImageBindings.loadImage(holder.poster, item.backgroundImage())
        ImageBindings.loadImage(holder.logo, item.logo)
        holder.title.text = item.title
        val epg = item.epg
        if (epg != null) {
            holder.epgTitle.text = epg.title
            holder.time.text = ImageBindings.formatTimeRange(0, epg.startTime, epg.endTime)
            holder.age.text = epg.ageLimit
            // false is passed where HomeCarouselItemModel passes its allowPlayback flag.
            ImageBindings.updateProgress(holder.progress, item, false)
        } else {
            holder.epgTitle.text = item.description
            holder.time.text = ""
            holder.age.text = ""
            // With no programme there is nothing to track, so the bar is hidden.
            holder.progress.visibility = View.GONE
        }
    }

    override fun unbind(holder: EpgCompactHolder) {
        holder.parent.setOnClickListener(null)
        ImageBindings.clearImage(holder.poster)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EpgCompactModel || !super.equals(other)) return false
        return (if (::item.isInitialized) item else null) == (if (other::item.isInitialized) other.item else null) &&
            position == other.position && (onClick == null) == (other.onClick == null)
    }

    /**
     * The listener counts as 1 or 0, matching equals, which compares only its presence.
     */
    override fun hashCode(): Int {
        var result = super.hashCode() * 31 + (if (::item.isInitialized) item.hashCode() else 0)
        result = result * 31 + position.hashCode()
        return result * 31 + (if (onClick != null) 1 else 0)
    }
}
