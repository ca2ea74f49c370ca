package search.epoxy

import android.view.ViewGroup
import app.context.AppContext
import app.imageutils.loadForegroundImage
import app.imageutils.loadImage
import app.media.ImageUrls
import app.ui.models3.PosterHolder
import app.ui.models3.ComponentHolder
import app.vod.model.MarginHolder
import app.vod.model.PosterSize
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import serial.unsigned.EmptySerializers
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.view.ForegroundImageView

/**
 * Epoxy model for one search poster: size and margins set the layout params, while poster and
 * origin pick the images.
 */
class SearchPosterModel : ComponentHolder(0), GeneratedModel<PosterHolder> {
    /**
     * All four must be set before binding, hashing or comparing, because reading an unset one
     * throws.
     */
    lateinit var poster: String
    lateinit var origin: String
    lateinit var size: PosterSize
    lateinit var margins: MarginHolder
    val innerPadding: Int
    val outerPadding: Int

    /**
     * Paddings are fixed at construction: 4 and 18 dp on phones, 3 and 14 dp otherwise, converted
     * to pixels.
     */
    init {
        val isPhone = AppContext.resources.getBoolean(R.bool.isPhone)
        innerPadding = EmptySerializers.dpToPx(if (isPhone) 4F else 3F)
        outerPadding = EmptySerializers.dpToPx(if (isPhone) 18F else 14F)
    }

    fun applyLayoutParams(holder: PosterHolder) {
        // Overwrites margins and size on the existing params, so the poster's parent must supply
        // MarginLayoutParams or the cast throws.
        holder.poster.layoutParams = (holder.poster.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = margins.start
            marginEnd = margins.end
            width = size.width
            height = size.height
        }
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchPosterModel) return false
        if (!super.equals(other)) return false
        if (poster != other.poster) return false
        if (origin != other.origin) return false
        if (size != other.size) return false
        if (margins != other.margins) return false
        // Listeners are compared only by presence, so replacing one non-null listener with another
        // doesn't count as a change.
        return !((focusChangeListener == null) != (other.focusChangeListener == null))
                && ((onClickListener == null) == (other.onClickListener == null))
    }

    override fun hashCode(): Int {
        var result = super.hashCode() * 28629151
        result = (result + poster.hashCode()) * 31
        result = (result + origin.hashCode()) * 31
        result = (result + size.hashCode()) * 31
        result = (result + margins.hashCode()) * 31 + (if (focusChangeListener == null) 0 else 1)
        result = result * 31 + (if (onClickListener == null) 0 else 1)
        return result
    }

    override fun toString(): String {
        return (("RenrovelSearchModel_{poster=$poster" +
                ", origin=$origin" +
                ", size=$size" +
                ", margins=$margins" +
                ", onFocus=$focusChangeListener" +
                ", onClick=$onClickListener}")
                + super.toString())
    }

    fun bind(view: PosterHolder) {
        bindImage(view)
        view.poster.loadImage(
            ImageUrls.buildResizedUrl(size.width, size.height, ImageUrls.toAbsoluteUrl(poster), origin)
        )
        // The thumbnail overlay is drawn only on a ForegroundImageView, and its outer inset
        // includes the inner padding. On a phone that is 18 + 4 = 22 dp.
        val foreground = view.poster as? ForegroundImageView
        if (foreground != null) {
            foreground.loadForegroundImage(
                ImageUrls.getCachedThumbnail(origin),
                innerPadding,
                outerPadding + innerPadding
            )
        }
    }

    override fun bind(holder: EpoxyHolder) {
        bind(holder as PosterHolder)
    }

    override fun createNewHolder(parent: android.view.ViewParent): EpoxyHolder {
        return PosterHolder()
    }

    override fun getDefaultLayout(): Int {
        return R.layout.renrovel_block_search_poster
    }

    override fun id(id: Long): SearchPosterModel {
        super.id(id)
        return this
    }

    override fun handlePreBind(holder: EpoxyViewHolder, poster: PosterHolder, currentIndex: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", currentIndex)
    }

    override fun handlePostBind(poster: PosterHolder, currentIndex: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", currentIndex)
    }

    override fun onViewAttachedToWindow(poster: EpoxyHolder) {
        applyLayoutParams(poster as PosterHolder)
    }

    override fun unbind(poster: EpoxyHolder) {
        super.unbind(poster)
    }
}
