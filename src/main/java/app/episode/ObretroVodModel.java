/*
 * Loads an ObretroVodItem poster into a PosterHolder as a resized image, with pixel dimensions
 * fixed when the model is built. The constructor picks the small or large poster pair from the
 * system screen width. bindImage builds a resized URL from the item's original image with those
 * dimensions. Both bind overloads route to bindImage, and unbind goes to unbindImage. equals and
 * hashCode cover video and listener presence only.
 */
package app.episode;

import N3.B2_2;

import X5.e0_2;

import android.content.res.Resources;
import android.widget.ImageView;

import app.imageutils.ImageBindings;
import app.media.ImageUrls;
import app.ui.models3.PosterHolder;
import app.ui.models3.ComponentHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import android.view.ViewParent;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem;

public final class ObretroVodModel extends ComponentHolder implements GeneratedModel {
    public ObretroVodItem video;
    /**
     * Set once in the constructor from the screen width, so a model keeps its size for its
     * lifetime.
     */
    public final int posterHeight;
    public final int posterWidth;

    public ObretroVodModel() {
        // Passes 0 as the view type to ComponentHolder.
        super(0);
        // Smaller posters on screens narrower than 600dp
        int screenWidthDp = Resources.getSystem().getConfiguration().screenWidthDp;
        // Resources.getSystem reads the system-wide configuration, not an activity's. A width of
        // 480 takes 114 and 720 takes 153, and a negative width falls to the larger value. The
        // result then passes through e0_2.f.
        this.posterWidth = e0_2.f(screenWidthDp >= 0 && screenWidthDp < 600 ? 114 : 153);
        int screenWidthDp1 = Resources.getSystem().getConfiguration().screenWidthDp;
        // Re-reads the configuration with the same 600 threshold, so 480 pairs 114 with 160 and
        // 720 pairs 153 with 215.
        this.posterHeight = e0_2.f(screenWidthDp1 >= 0 && screenWidthDp1 < 600 ? 160 : 215);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        PosterHolder holder = (PosterHolder)object;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        PosterHolder holder = (PosterHolder)object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void bindImage(PosterHolder holder) {
        B2_2.u(holder, "holder");
        // The superclass binds before the video check, so its work happens even when video is
        // missing.
        super.bindImage(holder);

        ImageView poster = holder.getPoster5();
        int width = posterWidth;
        final int height = posterHeight;

        ObretroVodItem item = video;
        if (item != null) {
            // Passes width, height, the original URL and a fixed string to build the resized URL
            // that gets loaded.
            ImageBindings.loadImage(poster, ImageUrls.buildResizedUrl(width, height, item.image.original, "megogonet"));
            return;
        }

        // No video means no image load; B2_2.g1 gets the field name and the method throws.
        B2_2.g1("video");
        throw null;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records state after super.addTo for the pre- and post-bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }
        if(!(object instanceof ObretroVodModel)) {
            return false;
        }
        if(!super.equals(object)) {
            return false;
        }
        ObretroVodModel other = (ObretroVodModel)object;
        other.getClass();
        // posterWidth and posterHeight take no part in equality or hashing, so two models
        // differing only in size compare equal.
        if(video == null ? other.video != null : !video.equals(other.video)) {
            return false;
        }
        // Listener identity is ignored; only whether each listener is set counts.
        if((getFocusChangeListener() == null) != (other.getFocusChangeListener() == null)) {
            return false;
        }
        return (getOnClickListener() == null) == (other.getOnClickListener() == null);
    }

    @Override
    public final void bind(Object object) {
        bindImage((PosterHolder)object);
    }

    @Override
    public final int hashCode() {
        int result = (super.hashCode() * 28629151 + (video == null ? 0 : video.hashCode())) * 31 + (getFocusChangeListener() == null ? 0 : 1);
        return result * 31 + (getOnClickListener() == null ? 0 : 1);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558519;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object object) {
        // Clears what bindImage set through the superclass's unbindImage.
        super.unbindImage((PosterHolder)object);
    }

    @Override
    public final String toString() {
        return "ObretroVodModel_{video=" + video + ", onFocus=" + getFocusChangeListener() + ", onClick=" + getOnClickListener() + "}" + super.toString();
    }

    @Override
    public final void bind(EpoxyHolder holder) {
        bindImage((PosterHolder)holder);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new PosterHolder();
    }
}
