/*
 * Epoxy model that draws one video's vertical poster into the card layout at a fixed card size,
 * chosen once from the device's screen width, and overlays a cached thumbnail as a foreground.
 * Epoxy creates a PosterHolder. Both bind overloads go to bindImage, and unbind returns the holder
 * to the parent's unbindImage. The video field must be set before binding. equals and hashCode
 * cover only the video and whether the focus and click listeners are present.
 */
package app.vod.start2;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import N3.B2_2;

import serial.unsigned.EmptySerializers;

import android.content.res.Resources;
import android.widget.ImageView;

import app.ui.models3.PosterHolder;
import app.ui.models3.ComponentHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;

import app.imageutils.ImageBindings;
import app.media.ImageUrls;
import kotlin.Lazy;
import app.context.AppContext;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.view.ForegroundImageView;
import tv.evrodor.kartinatv.vod.start.dto.StartImage;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem;

public final class ValteTorModel extends ComponentHolder implements GeneratedModel {
    /**
     * Both dimensions are fixed per model at construction. A screenWidthDp from 0 up to 599 gives
     * 112 by 160 dp, and any other value, including a negative one, gives 150 by 215 dp; the dp
     * values are passed through dpIntToPx.
     */
    public final int cardWidth;
    public final int cardHeight;
    /**
     * Foreground insets: padding is dpToPx(4) with large images and dpToPx(3) otherwise.
     * extraPadding is added to it for the second inset, giving 4 and 4 + 18 dp, or 3 and 3 + 14
     * dp.
     */
    public final int padding;
    public final int extraPadding;

    public ValteTorModel() {
        super(0);
        // The screen width is read from Resources.getSystem(), not from the app resources used for
        // the image flag. For example, screenWidthDp 480 gives a 112 dp width, and 720 gives 150
        // dp.
        cardWidth = EmptySerializers.dpIntToPx(Resources.getSystem().getConfiguration().screenWidthDp >= 0 && Resources.getSystem().getConfiguration().screenWidthDp < 600 ? 112 : 150);
        cardHeight = EmptySerializers.dpIntToPx(Resources.getSystem().getConfiguration().screenWidthDp >= 0 && Resources.getSystem().getConfiguration().screenWidthDp < 600 ? 160 : 215);
        boolean largeImage = AppContext.getResources().getBoolean(R.bool.use_large_images);
        padding = EmptySerializers.dpToPx(largeImage ? 4.0f : 3.0f);
        extraPadding = EmptySerializers.dpToPx(largeImage ? 18.0f : 14.0f);
    }

    public ValteTorItem video;

    @Override
    public final void bindImage(PosterHolder holder) {
        B2_2.u(holder, "holder");
        super.bindImage(holder);
        ImageView poster5 = holder.getPoster();
        Lazy carouselSpec = ImageUrls.lazyCache;
        ValteTorItem valteTorItem = video;
        // An unset video stops the bind: g1 is called with the field name, and throw null raises a
        // NullPointerException if g1 returns.
        if (valteTorItem == null) {
            B2_2.g1("video");
            throw null;
        }
        StartImage startImage = valteTorItem.vertical;
        String startForegroundUrl = ImageUrls.toStartRuUrl(startImage != null ? startImage.preferredImage() : null);
        // The resized URL always asks for cardWidth by cardHeight, so on a given device every card
        // of this type requests the same image size.
        ImageBindings.loadImage(poster5, ImageUrls.buildResizedUrl(cardWidth, cardHeight, startForegroundUrl, "startru"));
        ImageView view = holder.getPoster();
        ForegroundImageView foregroundImageView = view instanceof ForegroundImageView ? (ForegroundImageView) view : null;
        // Only a ForegroundImageView poster receives the thumbnail overlay; other image views show
        // just the poster.
        if (foregroundImageView != null) {
            ImageBindings.loadForegroundImage(foregroundImageView, ImageUrls.getCachedThumbnail("startru"), padding, padding + extraPadding);
        }
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.card;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Enables Epoxy's debug validation, which lets the pre- and post-bind checks below compare
        // the current state with the state at add time.
        addWithDebugValidation(controller);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        PosterHolder posterHolder = (PosterHolder) holder;
        // Fails if the model changed after being added to the controller, so all fields must be
        // set before the add.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        PosterHolder posterHolder = (PosterHolder) holder;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void unbind(Object holder) {
        PosterHolder posterHolder = (PosterHolder) holder;
        // Reverses bindImage through the parent; the cast requires a PosterHolder.
        super.unbindImage(posterHolder);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new PosterHolder();
    }

    @Override
    public final int hashCode() {
        // Unlike StartSimilarModel, there is no size term. Each listener adds only 1 or 0 for its
        // presence, which keeps the hash consistent with equals.
        int result = super.hashCode() * 28629151;
        ValteTorItem valteTorItem = this.video;
        return ((((result + (valteTorItem != null ? valteTorItem.hashCode() : 0)) * 31) + (getFocusChangeListener() != null ? 1 : 0)) * 31) + (getOnClickListener() != null ? 1 : 0);
    }

    @Override
    public final void bind(Object holder) {
        PosterHolder posterHolder = (PosterHolder) holder;
        bindImage(posterHolder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ValteTorModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ValteTorModel valteTorModel = (ValteTorModel) o;
        valteTorModel.getClass();
        ValteTorItem valteTorItem = this.video;
        if (valteTorItem != null ? !valteTorItem.equals(valteTorModel.video) : valteTorModel.video != null) {
            return false;
        }
        // Only the presence of each listener counts, so models that differ only in which listener
        // they hold compare equal and are not rebound.
        if ((getFocusChangeListener() == null) != (valteTorModel.getFocusChangeListener() == null)) {
            return false;
        }
        if ((getOnClickListener() == null) != (valteTorModel.getOnClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void bind(EpoxyHolder holder) {
        PosterHolder posterHolder = (PosterHolder) holder;
        bindImage(posterHolder);
    }

    @Override
    public final String toString() {
        return "ValteTorModel_{video=" + this.video + ", onFocus=" + getFocusChangeListener() + ", onClick="
                + getOnClickListener() + "}" + super.toString();
    }
}
