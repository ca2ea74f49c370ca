/*
 * Epoxy model for an episode card in the item_ivi_episode_play layout, carrying the same
 * IviEpisodeModel fields and binding as the touch episode model and differing from it only in that
 * layout. Each view gets a new ContentHolder, the bind hooks confirm the state has not moved since
 * the add, and equals and hashCode decide when Epoxy rebinds.
 */
package app.ui.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.card.ContentHolder;

import tv.evrodor.kartinatv.R;

public final class IviSeriesTouchPlayerModel extends IviEpisodeModel implements GeneratedModel {
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        ContentHolder holder = (ContentHolder) obj;
        // Any change to a field used by equals between add and bind, such as a new video, makes
        // this throw with the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        ContentHolder holder = (ContentHolder) obj;
        // Same check after bind, catching fields that the bind itself changed.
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
        if (!(obj instanceof IviSeriesTouchPlayerModel)) {
            return false;
        }
        // Selection and item id are compared by value, so toggling selected yields an unequal
        // model and a rebind; listener identity is ignored, only presence matters.
        return super.equals(obj) && (this.video != null ? this.video.equals(((IviSeriesTouchPlayerModel) obj).video) : ((IviSeriesTouchPlayerModel) obj).video == null) && this.selected == ((IviSeriesTouchPlayerModel) obj).selected && this.itemId == ((IviSeriesTouchPlayerModel) obj).itemId && (this.contentClickListener == null) == (((IviSeriesTouchPlayerModel) obj).contentClickListener == null) && (this.state != null ? this.state.equals(((IviSeriesTouchPlayerModel) obj).state) : ((IviSeriesTouchPlayerModel) obj).state == null) && this.badgeVisible == ((IviSeriesTouchPlayerModel) obj).badgeVisible && (this.badgeClickListener == null) == (((IviSeriesTouchPlayerModel) obj).badgeClickListener == null);
    }

    @Override
    public final int hashCode() {
        int hashCode = ((((super.hashCode() * 28629151) + (this.video != null ? this.video.hashCode() : 0)) * 31) + (this.selected ? 1 : 0)) * 31;
        long j = this.itemId;
        // Long-to-int folding as in Long.hashCode; for itemId -1 the XOR of its two all-ones
        // halves is 0.
        int i = (((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + (this.contentClickListener != null ? 1 : 0)) * 31;
        return ((((i + (this.state != null ? this.state.hashCode() : 0)) * 31) + (this.badgeVisible ? 1 : 0)) * 31) + (this.badgeClickListener != null ? 1 : 0);
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_ivi_episode_play;
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(ContentHolder obj) {
        // Clean-up is done by the inherited unbindHolder.
        super.unbindHolder((ContentHolder) obj);
    }

    @Override
    public final String toString() {
        return "IviSeriesTouchPlayerModel_{video=" + this.video + ", selected=" + this.selected + ", position=" + this.itemId + ", onClick=" + this.contentClickListener + ", download=" + this.state + ", downloadAvailable=" + this.badgeVisible + ", onDownloadClick=" + this.badgeClickListener + "}" + super.toString();
    }

    @Override
    public final ContentHolder createNewHolder(ViewParent parent) {
        return new ContentHolder();
    }
}
