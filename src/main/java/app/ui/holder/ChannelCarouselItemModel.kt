/*
 * Epoxy model that draws one BlockItem into an EpgCardHolder. Each setter calls onMutation before
 * it assigns. bind fills the card from the item and attaches the click listener; unbind detaches
 * the listener and clears the poster image, so a recycled holder keeps neither. Equality covers
 * the item, position and only whether a listener is set, so Epoxy's diffing rebinds the card when
 * those change but not when only a new listener is supplied.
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
 * A programme card of a channel carousel (app.renrovel.ui.ChannelCarouselBuilder, the "small_list"
 * blocks; BlockItemClickHandler binds it with an EpgCardHolder): the programme's image, the
 * channel's logo and title, the programme's title, time and age, and its progress. position is the
 * carousel's build time, as HomeCarouselItemModel keeps it.
 */
class ChannelCarouselItemModel : EpoxyModelWithHolder<EpgCardHolder>() {

    /**
     * blockItem must set this before binding, because bind reads it without a check. equals and
     * hashCode test isInitialized, so an unset model can still be compared.
     */
    lateinit var item: BlockItem
    /**
     * bind never reads this. It only enters equals and hashCode, so a new build time marks the
     * model as changed.
     */
    var position: Long = 0L
    var onClick: View.OnClickListener? = null

    // The generated setters, as the builder calls them.
    fun blockItem(value: BlockItem): ChannelCarouselItemModel = apply { onMutation(); item = value }
    fun position(value: Long): ChannelCarouselItemModel = apply { onMutation(); position = value }
    /**
     * The listener is wrapped so a click reaches it with this model and the clicked view. The cast
     * is unchecked.
     */
    fun clickListener(listener: OnModelClickListener<*, *>): ChannelCarouselItemModel = apply {
        onMutation()
        @Suppress("UNCHECKED_CAST")
        onClick = WrappedEpoxyModelClickListener(listener as OnModelClickListener<ChannelCarouselItemModel, View>)
    }

    override fun getDefaultLayout(): Int = R.layout.partial_epg_card

    override fun createNewHolder(parent: ViewParent): EpgCardHolder = EpgCardHolder()

    override fun bind(holder: EpgCardHolder) {
        holder.parent.setOnClickListener(onClick)
        ImageBindings.loadImage(holder.poster, item.backgroundImage())
        ImageBindings.loadImage(holder.logo, item.logo)
        holder.title.text = item.title
        val epg = item.epg
        // With no programme, the description takes the programme title's place and time and age
        // are blanked. A recycled holder would otherwise still show the previous card's values.
        if (epg != null) {
            holder.epgTitle.text = epg.title
            holder.time.text = ImageBindings.formatTimeRange(0, epg.startTime, epg.endTime)
            holder.age.text = epg.ageLimit
            ImageBindings.updateProgress(holder.progress, item, false)
        } else {
            holder.epgTitle.text = item.description
            holder.time.text = ""
            holder.age.text = ""
            holder.progress.visibility = View.GONE
        }
    }

    override fun unbind(holder: EpgCardHolder) {
        holder.parent.setOnClickListener(null)
        ImageBindings.clearImage(holder.poster)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelCarouselItemModel || !super.equals(other)) return false
        return (if (::item.isInitialized) item else null) == (if (other::item.isInitialized) other.item else null) &&
            position == other.position && (onClick == null) == (other.onClick == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode() * 31 + (if (::item.isInitialized) item.hashCode() else 0)
        result = result * 31 + position.hashCode()
        return result * 31 + (if (onClick != null) 1 else 0)
    }
}
