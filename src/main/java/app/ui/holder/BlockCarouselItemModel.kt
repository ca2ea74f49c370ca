package app.ui.holder

import android.view.View
import android.view.ViewParent
import app.imageutils.ImageBindings
import app.ui.models3.PosterHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.home.db.BlockItem

/**
 * A poster card of a block carousel (app.renrovel.ui.BlockCarouselBuilder; BlockItemClickHandler
 * binds it with a PosterHolder): the item's vertical image, or its background without one. query
 * is the block's query (null for a home block); matched tells that the query, or the item's type,
 * is among the content filters' types (the card itself draws both the same way).
 */
class BlockCarouselItemModel : EpoxyModelWithHolder<PosterHolder>() {

    lateinit var item: BlockItem
    var query: String? = null
    var matched: Boolean = false
    var onClick: View.OnClickListener? = null

    // The generated setters, as the builder chains them.
    override fun id(id: CharSequence?): BlockCarouselItemModel = apply { super.id(id) }
    fun blockItem(value: BlockItem): BlockCarouselItemModel = apply { onMutation(); item = value }
    fun query(value: String?): BlockCarouselItemModel = apply { onMutation(); query = value }
    fun matched(value: Boolean): BlockCarouselItemModel = apply { onMutation(); matched = value }
    fun onClick(listener: OnModelClickListener<*, *>): BlockCarouselItemModel = apply {
        onMutation()
        @Suppress("UNCHECKED_CAST")
        onClick = WrappedEpoxyModelClickListener(listener as OnModelClickListener<BlockCarouselItemModel, View>)
    }

    override fun getDefaultLayout(): Int = R.layout.card_poster

    override fun createNewHolder(parent: ViewParent): PosterHolder = PosterHolder()

    override fun bind(holder: PosterHolder) {
        holder.poster.setOnClickListener(onClick)
        ImageBindings.loadImage(holder.poster, item.background?.vertical ?: item.backgroundImage())
    }

    override fun unbind(holder: PosterHolder) {
        holder.poster.setOnClickListener(null)
        ImageBindings.clearImage(holder.poster)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockCarouselItemModel || !super.equals(other)) return false
        return (if (::item.isInitialized) item else null) == (if (other::item.isInitialized) other.item else null) &&
            query == other.query && matched == other.matched &&
            (onClick == null) == (other.onClick == null)
    }

    override fun hashCode(): Int {
        var result = super.hashCode() * 31 + (if (::item.isInitialized) item.hashCode() else 0)
        result = result * 31 + (query?.hashCode() ?: 0)
        result = result * 31 + matched.hashCode()
        return result * 31 + (if (onClick != null) 1 else 0)
    }
}
