/*
 * Epoxy model for a playback-progress card in the view_progress_poster layout. It fills a title, a
 * subtitle, a progress bar and a poster with a cached thumbnail foreground. Epoxy creates a
 * ProgressCardViewHolder, and both bind overloads go to bindHolder, which fills every view from
 * the video. unbind removes the click listener, poster image and foreground again. The video is
 * read only through getVideo, which fails when the video is unset. equals and hashCode cover the
 * video and whether onClick is present.
 */
package app.vod.start2;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import app.media.ImageUrls;

import N3.B2_2;

import serial.unsigned.EmptySerializers;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;

import app.ui.cards.ProgressCardViewHolder;
import app.ui.cards.SizedModelBase;
import E7.a_2;
import K5.j_2;
import app.imageutils.ImageBindings;
import kotlin.Lazy;
import app.context.AppContext;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.view.ForegroundImageView;
import tv.evrodor.kartinatv.base.view.ProgressView;
import tv.evrodor.kartinatv.vod.start.dto.StartImage;
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem;

public final class ValteTorPlaybackModel extends SizedModelBase implements GeneratedModel {
    /**
     * Foreground insets: dpToPx(4) and dpToPx(14) with large images, dpToPx(3) and dpToPx(10)
     * otherwise. The overlay gets padding and padding + extraPadding, for example 4 and 4 + 14 dp.
     */
    public final int padding;
    public final int extraPadding;

    public ValteTorPlaybackModel() {
        boolean largeImage = AppContext.getResources().getBoolean(R.bool.use_large_images);
        padding = EmptySerializers.dpToPx(largeImage ? 4.0f : 3.0f);
        extraPadding = EmptySerializers.dpToPx(largeImage ? 14.0f : 10.0f);
    }

    public ValteTorItem video;

    /**
     * Every read in bindHolder goes through this getter, so an unset video ends binding at the
     * first access: g1 is called, and throw null raises a NullPointerException if g1 returns.
     */
    public final ValteTorItem getVideo() {
        ValteTorItem valteTorItem = this.video;
        if (valteTorItem != null) {
            return valteTorItem;
        }
        B2_2.g1("video");
        throw null;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.view_progress_poster;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        ProgressCardViewHolder progressCardViewHolder = (ProgressCardViewHolder) holder;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        ProgressCardViewHolder progressCardViewHolder = (ProgressCardViewHolder) holder;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void unbind(Object holder) {
        ProgressCardViewHolder progressCardViewHolder = (ProgressCardViewHolder) holder;
        B2_2.u(progressCardViewHolder, "holder");
        // Clears everything bindHolder sets (the click listener, the poster image and the
        // foreground), so a recycled view keeps none of this card's state.
        progressCardViewHolder.getParent().setOnClickListener(null);
        ImageBindings.clearImage(progressCardViewHolder.getPoster());
        ImageView poster4 = progressCardViewHolder.getPoster();
        ForegroundImageView foregroundImageView2 = poster4 instanceof ForegroundImageView ? (ForegroundImageView) poster4 : null;
        if (foregroundImageView2 != null) {
            foregroundImageView2.foreground = null;
        }
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new ProgressCardViewHolder();
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        ValteTorItem valteTorItem = this.video;
        // onClick adds only 1 or 0 for its presence, so two models that differ only in their click
        // listener hash alike, which matches equals.
        return ((result + (valteTorItem != null ? valteTorItem.hashCode() : 0)) * 31) + (this.onClick != null ? 1 : 0);
    }

    @Override
    public final void bind(Object holder) {
        ProgressCardViewHolder progressCardViewHolder = (ProgressCardViewHolder) holder;
        bindHolder(progressCardViewHolder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ValteTorPlaybackModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ValteTorPlaybackModel valteTorPlaybackModel = (ValteTorPlaybackModel) o;
        valteTorPlaybackModel.getClass();
        ValteTorItem valteTorItem = this.video;
        if (valteTorItem != null ? !valteTorItem.equals(valteTorPlaybackModel.video) : valteTorPlaybackModel.video != null) {
            return false;
        }
        // Only the presence of onClick is compared; replacing one listener with another keeps the
        // models equal.
        if ((this.onClick == null) != (valteTorPlaybackModel.onClick == null)) {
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
        ProgressCardViewHolder progressCardViewHolder = (ProgressCardViewHolder) holder;
        bindHolder(progressCardViewHolder);
    }

    @Override
    public final String toString() {
        return "ValteTorPlaybackModel_{video=" + this.video + ", onClick=" + this.onClick + "}" + super.toString();
    }

    public final void bindHolder(ProgressCardViewHolder holder) {
        B2_2.u(holder, "holder");
        ImageView poster4 = holder.getPoster();
        // A reused view may still carry a foreground from an earlier binding, so it is cleared
        // first and loaded again at the end of this method.
        ForegroundImageView foregroundImageView2 = poster4 instanceof ForegroundImageView ? (ForegroundImageView) poster4 : null;
        if (foregroundImageView2 != null) {
            foregroundImageView2.foreground = null;
        }
        holder.getParent().setOnClickListener(this.onClick);
        TextView textViewC = holder.getTitle();
        // A null seriesTitle falls back to title. An empty seriesTitle is still set as the title,
        // because only null is checked here.
        String str = getVideo().seriesTitle;
        textViewC.setText(str != null ? str : getVideo().title);
        String str2 = getVideo().seriesTitle;
        // Empty series and season titles become null so they count as missing when the subtitle is
        // chosen below.
        if (str2 == null || str2.length() <= 0) {
            str2 = null;
        }
        String str3 = getVideo().seasonTitle;
        if (str3 == null || str3.length() <= 0) {
            str3 = null;
        }
        String str4 = "";
        long position = 0L;
        // When both titles are present, the subtitle is built from seasonText, then ", ", then the
        // video title. seasonText is the result of j_2.X0 on the season title, the series title
        // followed by ": ", and an empty string. Otherwise the subtitle shows the formatted
        // position.
        if (str3 != null && str2 != null) {
            String seasonText = j_2.X0(str3, str2.concat(": "), "");
            ValteTorItem video = getVideo();
            str4 = a_2.s(seasonText, ", ").append(video.title).toString();
        } else {
            Long l = getVideo().position;
            if (l != null) {
                // A negative position counts as missing. With no usable position, or a null result
                // from formatTime, the subtitle stays empty.
                if (l.longValue() < 0L) {
                    l = null;
                }
                if (l != null) {
                    String strO = EmptySerializers.formatTime(l);
                    if (strO != null) {
                        str4 = strO;
                    }
                }
            }
        }
        holder.getSubTitle().setText(str4);
        // A missing or non-positive duration falls back to 1 so the division stays defined
        long duration = 1L;
        Long l3 = getVideo().duration;
        if (l3 != null) {
            if (l3.longValue() <= 0L) {
                l3 = null;
            }
            if (l3 != null) {
                duration = l3.longValue();
            }
        }
        Long l4 = getVideo().position;
        if (l4 != null) {
            if (l4.longValue() < 0L) {
                l4 = null;
            }
            if (l4 != null) {
                position = l4.longValue();
            }
        }
        // Example: position 1800 and duration 3600 give 1800 * 100 / 3600 = 50.0. A missing or
        // negative position gives 0.
        holder.getProgress().setProgress(position * 100.0F / duration);
        ImageView poster42 = holder.getPoster();
        Lazy carouselSpec = ImageUrls.lazyCache;
        ValteTorItem video = getVideo();
        // The horizontal image is preferred; an empty or missing one falls back to the other image
        StartImage startImage = video.horizontal;
        String startForegroundUrl = startImage != null ? startImage.preferredImage() : null;
        // An empty horizontal URL becomes null so that the vertical image is tried. The vertical
        // URL is then taken as it is, even when empty.
        if (startForegroundUrl != null && startForegroundUrl.length() <= 0) {
            startForegroundUrl = null;
        }
        if (startForegroundUrl == null) {
            StartImage startImage2 = video.vertical;
            startForegroundUrl = startImage2 != null ? startImage2.preferredImage() : null;
        }
        String startRuUrl = ImageUrls.toStartRuUrl(startForegroundUrl);
        // The requested size comes from the inherited width and height fields rather than from a
        // fixed card size.
        ImageBindings.loadImage(poster42, ImageUrls.buildResizedUrl(this.width, this.height, startRuUrl, "startru"));
        ImageView view = holder.getPoster();
        ForegroundImageView foregroundImageView22 = view instanceof ForegroundImageView ? (ForegroundImageView) view : null;
        // Reloads the foreground that was cleared at the start of this method, insetting the
        // cached "startru" thumbnail by padding and padding + extraPadding.
        if (foregroundImageView22 != null) {
            ImageBindings.loadForegroundImage(foregroundImageView22, ImageUrls.getCachedThumbnail("startru"), this.padding, this.padding + this.extraPadding);
        }
    }
}
