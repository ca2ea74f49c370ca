/*
 * Binds an ItemViewHolder's poster to the original image URL of the ObretroVodInfo held in video,
 * on top of the listener binding that ComponentHolder does. Both bind overloads route to
 * bindListeners, which lets the superclass attach listeners first and then loads the image. unbind
 * hands the holder back to unbindView. equals and hashCode cover video and whether each listener
 * is set. Epoxy's debug checks compare that state between addTo and the pre- and post-bind hooks.
 */
package app.episode;

import N3.B2_2;

import android.widget.ImageView;

import app.imageutils.ImageBindings;
import app.ui.models3.ComponentHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import android.view.ViewParent;

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo;

import ui.vodlist.ItemViewHolder;

/**
 * Epoxy model that shows the poster of a ObretroVodInfo. video must be set before binding.
 */
public final class ObretroContentModel extends ComponentHolder implements GeneratedModel {
    public ObretroVodInfo video;

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
        ItemViewHolder holder = (ItemViewHolder)object;
        // Compares against the state recorded when addTo ran, so video and the listeners must be
        // set before the model is added and left alone afterwards.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        ItemViewHolder holder = (ItemViewHolder)object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void bindListeners(ItemViewHolder holder) {
        B2_2.u(holder, "holder");
        // The superclass runs before the video check, so listeners are already attached when a
        // missing video ends the method in a throw.
        super.bindListeners(holder);

        final ImageView poster = holder.getPoster();
        final ObretroVodInfo info = video;

        if (info != null) {
            // The original URL is loaded as is; unlike the two poster models in this package, no
            // resized URL is built.
            ImageBindings.loadImage(poster, info.image.original);
            return;
        }
        // With no video the image is never loaded; the method calls B2_2.g1 with the field name
        // and then throws.
        B2_2.g1("video");
        throw null;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo so the recorded state is what handlePreBind and handlePostBind
        // later check against.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }
        if(!(object instanceof ObretroContentModel)) {
            return false;
        }
        if(!super.equals(object)) {
            return false;
        }
        ObretroContentModel other = (ObretroContentModel)object;
        other.getClass();
        if(video == null ? other.video != null : !video.equals(other.video)) {
            return false;
        }
        // Listeners count only by whether they are set. Rebuilding the model with a different
        // lambda of the same kind keeps it equal, so that change alone does not trigger a rebind.
        if((getFocusChangeListener() == null) != (other.getFocusChangeListener() == null)) {
            return false;
        }
        return (getOnClickListener() == null) == (other.getOnClickListener() == null);
    }

    @Override
    public final void bind(Object object) {
        bindListeners((ItemViewHolder)object);
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals in the same order, with 0 or 1 for each listener, so
        // equal models hash alike.
        int result = (super.hashCode() * 28629151 + (video == null ? 0 : video.hashCode())) * 31 + (getFocusChangeListener() == null ? 0 : 1);
        return result * 31 + (getOnClickListener() == null ? 0 : 1);
    }

    @Override
    public final int getDefaultLayout() {
        return 2131558518;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object object) {
        // Only unbindView runs here; the image load started in bindListeners has no separate
        // cleanup in this class.
        super.unbindView((ItemViewHolder)object);
    }

    @Override
    public final String toString() {
        return "ObretroContentModel_{video=" + video + ", onFocus=" + getFocusChangeListener() + ", onClick=" + getOnClickListener() + "}" + super.toString();
    }

    @Override
    public final void bind(EpoxyHolder holder) {
        bindListeners((ItemViewHolder)holder);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new ItemViewHolder();
    }

    /**
     * viewType is passed straight to ComponentHolder.
     */
    public ObretroContentModel(int viewType) {
        super(viewType);
    }
}
