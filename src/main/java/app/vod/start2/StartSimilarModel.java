/*
 * Epoxy model that draws one video's vertical poster into the card_poster layout and overlays a
 * cached thumbnail on it as a foreground. Epoxy gets a fresh PosterHolder from createNewHolder.
 * Both bind overloads route to bindImage, and unbind hands the holder back to the parent's
 * unbindImage. The video field must be set before binding. equals and hashCode cover the video,
 * the size and whether the focus and click listeners are present, so diffing treats a change in
 * any of these as a different model.
 */
package app.vod.start2;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import N3.B2_2;

import serial.unsigned.EmptySerializers;

import android.widget.ImageView;

import app.ui.models3.PosterHolder;
import app.ui.models3.SizedModel;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;

import app.imageutils.ImageBindings;
import app.media.ImageUrls;
import app.vod.model.PosterSize;
import kotlin.Lazy;
import app.context.AppContext;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.view.ForegroundImageView;
import tv.evrodor.kartinatv.vod.start.dto.StartImage;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem;

/**
 * Poster card for a similar-titles row. Its image size comes from getSize(), unlike
 * ValteTorModel's fixed card size.
 */
public final class StartSimilarModel extends SizedModel implements GeneratedModel {
    /**
     * Inner inset for the foreground thumbnail: dpToPx(4) when the use_large_images flag is set,
     * dpToPx(3) otherwise.
     */
    public final int padding;
    /**
     * Added to padding to form the second inset, so the foreground gets 4 and 4 + 18 dp with large
     * images, or 3 and 3 + 14 dp otherwise, each part passed through dpToPx.
     */
    public final int extraPadding;

    public StartSimilarModel() {
        super(0);
        boolean largeImage = AppContext.getResources().getBoolean(R.bool.use_large_images);
        padding = EmptySerializers.dpToPx(largeImage ? 4.0f : 3.0f);
        extraPadding = EmptySerializers.dpToPx(largeImage ? 18.0f : 14.0f);
    }

    /**
     * Must be non-null by the time bindImage runs; it also takes part in equals and hashCode.
     */
    public ValteTorItem video;

    @Override
    public final void bindImage(PosterHolder holder) {
        B2_2.u(holder, "holder");
        super.bindImage(holder);
        ImageView poster5 = holder.getPoster();
        Lazy carouselSpec = ImageUrls.lazyCache;
        // Width and height come from two separate getSize() calls, and both go to buildResizedUrl
        // together with the "startru" tag.
        PosterSize widthSize = getSize();
        PosterSize heightSize = getSize();
        ValteTorItem valteTorItem = video;
        // An unset video stops the bind here: g1 is called with the field name, and throw null
        // then raises a NullPointerException if g1 returns.
        if (valteTorItem == null) {
            B2_2.g1("video");
            throw null;
        }
        StartImage startImage = valteTorItem.vertical;
        // A missing vertical image passes null on to toStartRuUrl instead of failing at this
        // point.
        String startForegroundUrl = ImageUrls.toStartRuUrl(startImage != null ? startImage.preferredImage() : null);
        ImageBindings.loadImage(poster5, ImageUrls.buildResizedUrl(widthSize.width, heightSize.height, startForegroundUrl, "startru"));
        ImageView view = holder.getPoster();
        // Only a ForegroundImageView poster gets the thumbnail overlay; any other ImageView shows
        // just the poster.
        ForegroundImageView foregroundImageView = view instanceof ForegroundImageView ? (ForegroundImageView) view : null;
        if (foregroundImageView != null) {
            ImageBindings.loadForegroundImage(foregroundImageView, ImageUrls.getCachedThumbnail("startru"), padding, padding + extraPadding);
        }
    }

    @Override
    public final String toString() {
        return "StartSimilarModel_{video=" + this.video + ", size=" + this.size + ", onFocus=" + getFocusChangeListener()
                + ", onClick=" + getOnClickListener() + "}" + super.toString();
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.card_poster;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for Epoxy's debug validation, which lets handlePreBind and
        // handlePostBind detect state changes made after the add.
        addWithDebugValidation(controller);
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        PosterHolder posterHolder = (PosterHolder) holder;
        // Fails if the model's state differs from the state recorded when it was added, so no
        // field may be changed inside bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void unbind(Object holder) {
        PosterHolder posterHolder = (PosterHolder) holder;
        // Reverses bindImage through the parent; the cast requires the holder to be a
        // PosterHolder.
        super.unbindImage(posterHolder);
    }

    @Override
    public final void bind(Object holder) {
        PosterHolder posterHolder = (PosterHolder) holder;
        bindImage(posterHolder);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new PosterHolder();
    }

    @Override
    public final int hashCode() {
        // Each listener adds only 1 or 0 for its presence, so swapping one click listener for
        // another leaves the hash unchanged, which keeps it consistent with equals.
        int result = super.hashCode() * 28629151;
        ValteTorItem valteTorItem = this.video;
        int result2 = ((result + (valteTorItem != null ? valteTorItem.hashCode() : 0)) * 31);
        PosterSize posterSize = this.size;
        return ((((result2 + (posterSize != null ? posterSize.hashCode() : 0)) * 31) + (getFocusChangeListener() != null ? 1 : 0)) * 31) + (getOnClickListener() != null ? 1 : 0);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        PosterHolder posterHolder = (PosterHolder) holder;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void bind(EpoxyHolder holder) {
        PosterHolder posterHolder = (PosterHolder) holder;
        bindImage(posterHolder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StartSimilarModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StartSimilarModel startSimilarModel = (StartSimilarModel) o;
        startSimilarModel.getClass();
        ValteTorItem valteTorItem = this.video;
        if (valteTorItem != null ? !valteTorItem.equals(startSimilarModel.video) : startSimilarModel.video != null) {
            return false;
        }
        PosterSize posterSize = this.size;
        if (posterSize != null ? !posterSize.equals(startSimilarModel.size) : startSimilarModel.size != null) {
            return false;
        }
        // Only the presence of each listener is compared. Two models with different non-null click
        // listeners are still equal, so replacing a listener alone does not cause a rebind.
        if ((getFocusChangeListener() == null) != (startSimilarModel.getFocusChangeListener() == null)) {
            return false;
        }
        if ((getOnClickListener() == null) != (startSimilarModel.getOnClickListener() == null)) {
            return false;
        }
        return true;
    }
}
