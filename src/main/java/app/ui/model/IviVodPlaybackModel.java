/*
 * Epoxy model for a horizontal card with a progress bar in the item_ivi_horizontal layout, bound
 * to a ProgressCardViewHolder. bindViews sets the click listener, loads the horizontal poster at
 * the inherited width and height, builds title and subtitle text, sets a watch-progress percentage
 * and finally adds the cached thumbnail overlay; unbind clears the listener, image and overlay.
 * Reads of video go through getVideo, which throws if it is unset. equals and hashCode cover video
 * and whether onClick is set.
 */
package app.ui.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;
import serial.unsigned.EmptySerializers;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.context.AppContext;
import app.error.StringFormatter;
import app.imageutils.ImageBindings;
import app.media.ImageUrls;
import app.ui.cards.ProgressCardViewHolder;
import app.ui.cards.SizedModelBase;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.view.ForegroundImageView;
import tv.evrodor.kartinatv.base.view.ProgressView;
import tv.evrodor.kartinatv.vod.ivi.dto.IviCompilation;
import tv.evrodor.kartinatv.vod.ivi.dto.IviLocalization;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem;

public final class IviVodPlaybackModel extends SizedModelBase implements GeneratedModel {
    public IviVodItem video;
    /**
     * Overlay inset: 4dp or 3dp depending on shows_large_cards.
     */
    public final int margin;
    /**
     * Overlay extent beyond the inset: 14dp or 10dp, smaller than on the poster models.
     */
    public final int size;

    public IviVodPlaybackModel() {
        boolean z = AppContext.getResources().getBoolean(R.bool.shows_large_cards);
        this.margin = EmptySerializers.dpToPx(z ? 4.0f : 3.0f);
        this.size = EmptySerializers.dpToPx(z ? 14.0f : 10.0f);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        ProgressCardViewHolder holder = (ProgressCardViewHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        ProgressCardViewHolder holder = (ProgressCardViewHolder) obj;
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
        if (!(obj instanceof IviVodPlaybackModel)) {
            return false;
        }
        if (super.equals(obj)) {
            IviVodPlaybackModel iviVodPlaybackModel = (IviVodPlaybackModel) obj;
            iviVodPlaybackModel.getClass();
            IviVodItem iviVodItem = this.video;
            // onClick is compared by presence, so a new listener instance alone does not trigger a
            // rebind.
            if ((iviVodItem != null ? iviVodItem.equals(iviVodPlaybackModel.video) : iviVodPlaybackModel.video == null) && (this.onClick == null) == (iviVodPlaybackModel.onClick == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bind(Object obj) {
        bindViews((ProgressCardViewHolder) obj);
    }

    @Override
    public final int hashCode() {
        IviVodItem iviVodItem = this.video;
        return (((super.hashCode() * 28629151) + (iviVodItem != null ? iviVodItem.hashCode() : 0)) * 31) + (this.onClick != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_ivi_horizontal;
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        ProgressCardViewHolder holder = (ProgressCardViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Clears the listener, image and overlay so a recycled view does not keep this item's
        // handler or artwork.
        holder.getParent().setOnClickListener(null);
        ImageBindings.clearImage(holder.getPoster());
        ImageView poster42 = holder.getPoster();
        ForegroundImageView foregroundImageView = poster42 instanceof ForegroundImageView ? (ForegroundImageView) poster42 : null;
        if (foregroundImageView != null) {
            foregroundImageView.foreground = null;
        }
    }

    @Override
    public final String toString() {
        return "IviVodPlaybackModel_{video=" + this.video + ", onClick=" + this.onClick + "}" + super.toString();
    }

    @Override
    public final void bind(EpoxyHolder holder) {
        bindViews((ProgressCardViewHolder) holder);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new ProgressCardViewHolder();
    }

    public final void bindViews(ProgressCardViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageView poster4 = holder.getPoster();
        ForegroundImageView foregroundImageView = null;
        ForegroundImageView foregroundImageView2 = poster4 instanceof ForegroundImageView ? (ForegroundImageView) poster4 : null;
        // Drops any overlay left from a previous item before the new poster loads; it is set again
        // at the end.
        if (foregroundImageView2 != null) {
            foregroundImageView2.foreground = null;
        }
        holder.getParent().setOnClickListener(this.onClick);
        ImageView poster42 = holder.getPoster();
        // width and height come from SizedModelBase; the horizontal poster URL is used here,
        // unlike the vertical one on the poster cards.
        ImageBindings.loadImage(poster42, ImageUrls.buildResizedUrl(this.width, this.height, getVideo().getHorizontalPosterUrl(), "iviru"));
        IviVodItem video = getVideo();
        IviCompilation iviCompilation = video.compilation;
        String str;
        if (iviCompilation == null || (str = iviCompilation.title) == null) {
            str = "";
        }
        String str2 = getVideo().title;
        if (str2 == null) {
            str2 = "";
        }
        // Prefixes the compilation title only when both parts are non-empty: compilation "Show"
        // and title "Pilot" give "Show: Pilot"; an empty compilation gives just "Pilot".
        String str3 = (str.length() > 0 && str2.length() > 0) ? StringFormatter.concat(str, ": ", str2) : str2;
        holder.getTitle().setText(str3);
        String str4 = "";
        Number number = getVideo().season;
        // Only a positive season counts; 0 or a negative value falls through to the watch-time
        // branch.
        if (number == null || number.intValue() <= 0) {
            number = null;
        }
        if (number != null) {
            // Season 2 with title "Pilot" gives "2 сезон, Pilot".
            str4 = ((Object) number) + " сезон, " + str2;
        } else {
            Long l = getVideo().watchTime;
            Long valueOf = l != null ? l : -1L;
            if (valueOf.longValue() < 0) {
                valueOf = null;
            }
            if (valueOf != null) {
                // watchTime is treated as seconds and scaled to milliseconds for formatDuration; a
                // null or negative value, or a null result, leaves the subtitle empty.
                String o = EmptySerializers.formatDuration(valueOf.longValue() * 1000);
                if (o != null) {
                    str4 = o;
                }
            }
        }
        holder.getSubTitle().setText(str4);
        IviLocalization localization = (IviLocalization) CollectionsKt.firstOrNull(getVideo().localizations);
        // Divisor defaults to 1 when there is no localization or its duration is not positive; a
        // present duration must be non-null, since it is unboxed directly.
        long j = 1;
        if (localization != null) {
            Long l3 = localization.duration;
            if (l3.longValue() > 0) {
                j = l3.longValue();
            }
        }
        Long l5 = getVideo().watchTime;
        Long l6 = l5 != null ? l5 : -1L;
        if (l6.longValue() < 0) {
            l6 = null;
        }
        long longValue = l6 != null ? l6.longValue() : 0L;
        // Progress is watchTime * 100 / duration as a float: 600 watched of 2400 gives 25.0; a
        // missing or negative watchTime counts as 0.
        holder.getProgress().setProgress(longValue * 100.0f / j);
        ImageView poster43 = holder.getPoster();
        if (poster43 instanceof ForegroundImageView) {
            foregroundImageView = (ForegroundImageView) poster43;
        }
        if (foregroundImageView != null) {
            ImageBindings.loadForegroundImage(foregroundImageView, ImageUrls.getCachedThumbnail("iviru"), this.margin, this.margin + this.size);
        }
    }

    /**
     * Accessor for video that throws UninitializedPropertyAccessException when it is unset;
     * bindViews calls it repeatedly, and the first call comes after the click listener is already
     * attached.
     */
    public final IviVodItem getVideo() {
        IviVodItem iviVodItem = this.video;
        if (iviVodItem != null) {
            return iviVodItem;
        }
        Intrinsics.throwUninitializedPropertyAccessException("video");
        throw null;
    }
}
