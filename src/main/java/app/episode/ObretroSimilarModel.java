/*
 * Loads a resized poster for an ObretroVodItem into a PosterHolder, with the target width and
 * height taken from the SizedModel size. Both bind overloads go to bindImage, which lets
 * SizedModel bind first, then builds a resized URL from the item's original image and loads it.
 * unbind goes to unbindImage. equals and hashCode cover video, size and whether each listener is
 * set, so a changed size counts as a model change just like a changed video.
 */
package app.episode;

import N3.B2_2;

import android.widget.ImageView;

import app.imageutils.ImageBindings;
import app.media.ImageUrls;
import app.ui.models3.PosterHolder;
import app.ui.models3.SizedModel;
import app.vod.model.PosterSize;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import android.view.ViewParent;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodItem;

/**
 * Poster model for a ObretroVodItem, sized from getPosterSize. video must be set before bindImage
 * runs.
 */
public final class ObretroSimilarModel extends SizedModel implements GeneratedModel {
    public ObretroVodItem video;

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        PosterHolder holder = (PosterHolder)object;
        // Fails if video, size or listener presence changed after addTo recorded the state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        PosterHolder holder = (PosterHolder)object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records state only after super.addTo has added the model.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }
        if(!(object instanceof ObretroSimilarModel)) {
            return false;
        }
        if(!super.equals(object)) {
            return false;
        }
        ObretroSimilarModel other = (ObretroSimilarModel)object;
        other.getClass();
        if(video == null ? other.video != null : !video.equals(other.video)) {
            return false;
        }
        // Including size means a model rebuilt with new dimensions compares unequal, so the poster
        // is bound again and the URL rebuilt at the new size.
        if(size == null ? other.size != null : !size.equals(other.size)) {
            return false;
        }
        // Listeners are compared by presence only, not identity.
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
        int superHash = super.hashCode();
        int withVideo = (superHash * 28629151 + (video == null ? 0 : video.hashCode())) * 31;
        // Same field order as equals: video, then size, then the two listener flags.
        int withSize = withVideo + (size == null ? 0 : size.hashCode());
        int withFocus = (withSize * 31 + (getFocusChangeListener() == null ? 0 : 1)) * 31;
        return withFocus + (getOnClickListener() == null ? 0 : 1);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558548;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object object) {
        // Releases what bindImage set up through SizedModel's unbindImage.
        super.unbindImage((PosterHolder)object);
    }

    @Override
    public final String toString() {
        return "ObretroSimilarModel_{video=" + video + ", size=" + size + ", onFocus=" + getFocusChangeListener() + ", onClick=" + getOnClickListener() + "}" + super.toString();
    }

    @Override
    public final void bind(EpoxyHolder holder) {
        bindImage((PosterHolder)holder);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new PosterHolder();
    }

    @Override
    public final void bindImage(PosterHolder holder) {
        B2_2.u(holder, "holder");
        // The superclass binds first; its work is done even when the missing-video check below
        // throws.
        super.bindImage(holder);

        ImageView poster = holder.getPoster5();
        // Width and height are both read through getSize. For a size of 200 by 300 the call below
        // becomes buildResizedUrl(200, 300, url, ...).
        PosterSize widthSize = getPosterSize();
        PosterSize heightSize = getPosterSize();
        ObretroVodItem item = video;
        // With no video nothing is loaded; B2_2.g1 gets the field name and the method then throws.
        if (item == null) {
            B2_2.g1("video");
            throw null;
        }
        String url = item.image.original;
        int height = heightSize.height;
        // The arguments go in this order: width, height, the original URL, then the fixed string.
        ImageBindings.loadImage(poster, ImageUrls.buildResizedUrl(widthSize.width, height, url, "megogonet"));
    }

    public ObretroSimilarModel(int viewType) {
        // viewType goes straight to SizedModel.
        super(viewType);
    }

    /** The poster size (SizedModel.getSize), under the name the image binding reads it by. */
    public final PosterSize getPosterSize() {
        return getSize();
    }
}
