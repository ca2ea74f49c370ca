/*
 * Epoxy model for a poster card in the item_ivi_multi layout, holding an IviVodItem and a
 * PosterHolder. The constructor fixes the poster request size from the system screen width and the
 * overlay offsets from shows_large_cards; bindImage lets ComponentHolder bind first, then loads
 * the vertical poster at that fixed size and overlays a cached thumbnail when the view is a
 * ForegroundImageView. Both bind overloads route to bindImage. equals and hashCode cover video and
 * listener presence only.
 */
package app.ui.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;
import serial.unsigned.EmptySerializers;

import android.content.res.Resources;
import android.widget.ImageView;

import app.context.AppContext;
import app.imageutils.ImageBindings;
import app.media.ImageUrls;
import app.ui.models3.PosterHolder;
import app.ui.models3.ComponentHolder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.internal.Intrinsics;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.view.ForegroundImageView;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem;

public final class IviVodModel extends ComponentHolder implements GeneratedModel {
    public IviVodItem video;
    /**
     * Requested poster width in pixels: 102dp on screens narrower than 600dp, 140dp otherwise.
     */
    public final int width;
    /**
     * Requested poster height in pixels: 160dp on narrow screens, 215dp otherwise, paired with
     * width.
     */
    public final int height;
    public final int margin;
    public final int size;

    public IviVodModel() {
        super(0);
        boolean z = true;
        // Uses the system Resources configuration, not the app context. A width of 411dp keeps z
        // true, giving a 102 x 160 dp request; 800dp or a negative value clears it, giving 140 x
        // 215 dp.
        int i = Resources.getSystem().getConfiguration().screenWidthDp;
        if (i < 0 || i >= 600) {
            z = false;
        }
        this.width = EmptySerializers.intDpToPx(z ? 102 : 140);
        // Re-reads the width and repeats the range test inline, so both dimensions follow the same
        // threshold.
        int i2 = Resources.getSystem().getConfiguration().screenWidthDp;
        this.height = EmptySerializers.intDpToPx((i2 < 0 || i2 >= 600) ? 215 : 160);
        // Overlay offsets depend on a separate resource, so they can differ from the screen-width
        // choice above.
        boolean z2 = AppContext.getResources().getBoolean(R.bool.shows_large_cards);
        this.margin = EmptySerializers.dpToPx(z2 ? 4.0f : 3.0f);
        this.size = EmptySerializers.dpToPx(z2 ? 18.0f : 14.0f);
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
        if (!(obj instanceof IviVodModel)) {
            return false;
        }
        if (super.equals(obj)) {
            IviVodModel iviVodModel = (IviVodModel) obj;
            iviVodModel.getClass();
            IviVodItem iviVodItem = this.video;
            // Width, height and the overlay offsets are not compared, as they are fixed at
            // construction; listeners count by presence only.
            if ((iviVodItem != null ? iviVodItem.equals(iviVodModel.video) : iviVodModel.video == null) && (getFocusChangeListener() == null) == (iviVodModel.getFocusChangeListener() == null) && (getOnClickListener() == null) == (iviVodModel.getOnClickListener() == null)) {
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
        return ((((super.hashCode() * 28629151) + (iviVodItem != null ? iviVodItem.hashCode() : 0)) * 31) + (getFocusChangeListener() != null ? 1 : 0)) * 31 + (getOnClickListener() != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_ivi_multi;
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
        return "IviVodModel_{video=" + this.video + ", onFocus=" + getFocusChangeListener() + ", onClick=" + getOnClickListener() + "}" + super.toString();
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
        IviVodItem iviVodItem = this.video;
        if (iviVodItem != null) {
            // Unlike the similar-title model, the request size comes from the constructor fields
            // rather than from a PosterSize.
            ImageBindings.loadImage(poster5, ImageUrls.buildResizedUrl(this.width, this.height, iviVodItem.getVerticalPosterUrl(), "iviru"));
            ImageView poster52 = holder.getPoster();
            ForegroundImageView foreground = poster52 instanceof ForegroundImageView ? (ForegroundImageView) poster52 : null;
            if (foreground != null) {
                ImageBindings.loadForegroundImage(foreground, ImageUrls.getCachedThumbnail("iviru"), this.margin, this.margin + this.size);
                return;
            }
            return;
        }
        // Reached only when video is unset; super.bindImage has already run.
        Intrinsics.throwUninitializedPropertyAccessException("video");
        throw null;
    }
}
