/*
 * Epoxy model for a related-title poster in the item_ivi_episode layout, bound through a
 * PosterHolder. The constructor turns the shows_large_cards resource into pixel offsets for an
 * overlay; bindImage then loads the item's vertical poster resized to the model's PosterSize and,
 * when the poster view is a ForegroundImageView, draws a cached thumbnail on top at those offsets.
 * Both bind overloads go to bindImage and unbind goes to the inherited unbindImage. equals and
 * hashCode cover video, size and listener presence.
 */
package app.ui.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;
import serial.unsigned.EmptySerializers;

import android.widget.ImageView;

import app.context.AppContext;
import app.imageutils.ImageBindings;
import app.media.ImageUrls;
import app.ui.models3.PosterHolder;
import app.ui.models3.SizedModel;
import app.vod.model.PosterSize;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.internal.Intrinsics;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.view.ForegroundImageView;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem;

public final class IviSimilarModel extends SizedModel implements GeneratedModel {
    public IviVodItem video;
    /**
     * Overlay inset in pixels: 4dp on large-card configurations, 3dp otherwise.
     */
    public final int margin;
    /**
     * Overlay extent added to margin to form the second offset: 18dp or 14dp, so a regular card
     * passes 3dp and 17dp worth of pixels.
     */
    public final int size2;

    public IviSimilarModel() {
        super(0);
        // Read once here into final fields, so the model keeps the card sizes of the configuration
        // it was built under.
        boolean z = AppContext.getResources().getBoolean(R.bool.shows_large_cards);
        this.margin = EmptySerializers.dpToPx(z ? 4.0f : 3.0f);
        this.size2 = EmptySerializers.dpToPx(z ? 18.0f : 14.0f);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        PosterHolder holder = (PosterHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        PosterHolder holder = (PosterHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IviSimilarModel)) {
            return false;
        }
        if (super.equals(obj)) {
            IviSimilarModel iviSimilarModel = (IviSimilarModel) obj;
            iviSimilarModel.getClass();
            IviVodItem iviVodItem = this.video;
            if (iviVodItem != null ? !iviVodItem.equals(iviSimilarModel.video) : iviSimilarModel.video != null) {
                return false;
            }
            // size is part of identity, so an unequal PosterSize with the same video still makes
            // Epoxy rebind the card.
            PosterSize posterSize = this.size;
            PosterSize posterSize2 = iviSimilarModel.size;
            if (posterSize == null) {
                if (posterSize2 != null) {
                    return false;
                }
            } else if (!posterSize.equals(posterSize2)) {
                return false;
            }
            if ((getFocusChangeListener() == null) == (iviSimilarModel.getFocusChangeListener() == null) && (getOnClickListener() == null) == (iviSimilarModel.getOnClickListener() == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bind(Object obj) {
        bindImage((PosterHolder) obj);
    }

    @Override
    public final int hashCode() {
        IviVodItem iviVodItem = this.video;
        PosterSize posterSize = this.size;
        int hashCode2 = ((super.hashCode() * 28629151) + (iviVodItem != null ? iviVodItem.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + (posterSize != null ? posterSize.hashCode() : 0)) * 31;
        // Folds super hash, video, size and the two listener flags with the same multipliers as
        // the other Ivi models, keeping it consistent with equals.
        return ((hashCode3 + (getFocusChangeListener() != null ? 1 : 0)) * 31) + (getOnClickListener() != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_ivi_episode;
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        super.unbindImage((PosterHolder) obj);
    }

    @Override
    public final String toString() {
        return "IviSimilarModel_{video=" + this.video + ", size=" + this.size + ", onFocus=" + getFocusChangeListener() + ", onClick=" + getOnClickListener() + "}" + super.toString();
    }

    @Override
    public final void bind(EpoxyHolder holder) {
        bindImage((PosterHolder) holder);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new PosterHolder();
    }

    @Override
    public final void bindImage(PosterHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindImage(holder);
        ImageView poster5 = holder.getPoster();
        // size must be set before binding: its width and height are read directly, so a null size
        // fails here.
        PosterSize posterSize = getSize();
        PosterSize posterSize2 = getSize();
        IviVodItem iviVodItem = this.video;
        // A null video throws only after super.bindImage has run and before any image request.
        if (iviVodItem != null) {
            ImageBindings.loadImage(poster5, ImageUrls.buildResizedUrl(posterSize.width, posterSize2.height, iviVodItem.getVerticalPosterUrl(), "iviru"));
            ImageView poster52 = holder.getPoster();
            // Other ImageView types receive the poster alone, without the overlay.
            ForegroundImageView foreground = poster52 instanceof ForegroundImageView ? (ForegroundImageView) poster52 : null;
            if (foreground != null) {
                // The overlay is the cached thumbnail for the same key used for the poster URL.
                ImageBindings.loadForegroundImage(foreground, ImageUrls.getCachedThumbnail("iviru"), this.margin, this.margin + this.size2);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("video");
        throw null;
    }
}
