/*
 * Binds an IVI search result to a poster card, loading a resized vertical poster and, when the
 * view supports it, a cached foreground thumbnail with focus paddings. Size and margins are
 * applied when the view attaches, images load on bind, and unbind goes through unbindImage. The
 * model follows Epoxy's generated-model contract: equals and hashCode cover video, size, margins
 * and whether each listener is set, and the pre- and post-bind hooks use that hash to detect
 * changes made after the model was added.
 */
package app.ui.model

import android.view.ViewGroup
import app.base.AppContext
import app.imageutils.ImageBindings
import app.media.ImageUrls
import app.ui.models3.PosterHolder
import app.ui.models3.ViewTypeModel
import app.util.dp
import app.vod.model.MarginHolder
import app.vod.model.PosterSize
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.view.ForegroundImageView
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem

/**
 * Epoxy model for IVI poster cards shown in search results.
 */
class IviSearchModel : ViewTypeModel(0), GeneratedModel<PosterHolder> {

    lateinit var video: IviVodItem
    lateinit var size: PosterSize
    /**
     * All three lateinit fields must be set before binding; bindImage and applyMarginsAndSize read
     * them directly and would throw UninitializedPropertyAccessException while unset.
     */
    lateinit var margins: MarginHolder

    private val focusPadding: Int
    private val focusPaddingLarge: Int

    init {
        // Boolean resource selects the larger foreground paddings
        val large = AppContext.resources.getBoolean(2131034118)
        // When the resource is true the paddings are 4dp and 18dp, otherwise 3dp and 14dp,
        // converted to pixels once per model.
        focusPadding = (if (large) 4.0f else 3.0f).dp
        focusPaddingLarge = (if (large) 18.0f else 14.0f).dp
    }

    // Lateinit values read without throwing, for equals/hashCode/toString
    private val videoOrNull: IviVodItem? get() = if (this::video.isInitialized) video else null
    private val sizeOrNull: PosterSize? get() = if (this::size.isInitialized) size else null
    private val marginsOrNull: MarginHolder? get() = if (this::margins.isInitialized) margins else null

    override fun createNewHolder(parent: android.view.ViewParent): EpoxyHolder = PosterHolder()

    override fun bindImage(holder: PosterHolder) {
        super.bindImage(holder)
        val p = holder.poster
        ImageBindings.loadImage(
            p,
            ImageUrls.buildResizedUrl(
                size.width,
                size.height,
                ImageUrls.toAbsoluteUrl(video.verticalPosterUrl),
                "iviru"
            )
        )
            // Only a ForegroundImageView gets the overlay; its second padding is the sum, 4dp plus
            // 18dp giving 22dp in the large case, 3dp plus 14dp giving 17dp otherwise.
            if (p is ForegroundImageView)
            {
        val drawable = ImageUrls.getCachedThumbnail("iviru")
        ImageBindings.loadForegroundImage(
            p, drawable,
            focusPadding, (focusPaddingLarge + focusPadding) )
            }
    }
    /**
     * Applied again on each attach, so a recycled poster view takes this model's size and margins
     * instead of keeping the previous ones.
     */
    override fun onViewAttachedToWindow(holder: EpoxyHolder) = applyMarginsAndSize(holder as PosterHolder)

    fun applyMarginsAndSize(holder: PosterHolder) {
        val p = holder.poster
        val l = p.layoutParams as ViewGroup.MarginLayoutParams
        l.marginStart = margins.start
        l.marginEnd = margins.end
        l.width = size.width
        l.height = size.height
        p.layoutParams = l
    }

    override fun bind(holder: EpoxyHolder) = bindImage(holder as PosterHolder)

    override fun unbind(holder: EpoxyHolder) = super.unbindImage(holder as PosterHolder)

    override fun handlePreBind(viewHolder: EpoxyViewHolder, holder: PosterHolder, position: Int) {
        // Epoxy compares the current hashCode with the one recorded when addWithDebugValidation
        // ran, so changing video, size, margins or listener presence after adding throws.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(holder: PosterHolder, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IviSearchModel) return false
        if (!super.equals(other)) return false
        if (videoOrNull != other.videoOrNull) return false
        if (sizeOrNull != other.sizeOrNull) return false
        if (marginsOrNull != other.marginsOrNull) return false
        // Listeners count only by presence, so swapping one lambda for another is not seen as a
        // change.
        if ((focusChangeListener == null) != (other.focusChangeListener == null)) return false
        if ((onClickListener == null) != (other.onClickListener == null)) return false
        return true
    }

    override fun hashCode(): Int {
        // The constant is 31 to the fifth power; Int overflow just wraps, which is harmless for a
        // hash.
        var r = super.hashCode() * 28_629_151
        r = (r + (videoOrNull?.hashCode() ?: 0)) * 31
        r = (r + (sizeOrNull?.hashCode() ?: 0)) * 31
        r = (r + (marginsOrNull?.hashCode() ?: 0)) * 31
        // Listeners add 1 or 0, matching how equals treats them.
        r = (r + if (focusChangeListener != null) 1 else 0) * 31
        r = r + if (onClickListener != null) 1 else 0
        return r
    }

    override fun getDefaultLayout(): Int = R.layout.holder_collection_poster

    /**
     * Overridden only to return IviSearchModel, so calls can chain on this type.
     */
    override fun id(id: Long): IviSearchModel {
        super.id(id)
        return this
    }

    override fun toString(): String = "IviSearchModel_{" +
        "video=" + videoOrNull +
        ", size=" + sizeOrNull +
        ", margins=" + marginsOrNull +
        ", onFocus=" + focusChangeListener +
        ", onClick=" + onClickListener +
        "}" +
        super.toString()
}
