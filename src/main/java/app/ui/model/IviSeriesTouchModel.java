/*
 * Epoxy model for an episode card whose fields and binding live in IviEpisodeModel; this class
 * supplies only the Epoxy contract around them: bind-time state checks, a new ContentHolder per
 * view, and equals, hashCode and toString over the episode fields. It declares no layout, so the
 * one returned higher in the class chain is used.
 */
package app.ui.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.card.ContentHolder;

public final class IviSeriesTouchModel extends IviEpisodeModel implements GeneratedModel {
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        ContentHolder holder = (ContentHolder) obj;
        // Throws if any field used by equals changed after the model was added, such as selected
        // being toggled on the live instance instead of on a new model.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        ContentHolder holder = (ContentHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Called after super.addTo so the recorded state is the one the bind hooks later verify.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IviSeriesTouchModel)) {
            return false;
        }
        // Every episode field takes part; the two listeners count only as set or unset, while
        // download state uses its own equals, so a change in state makes the models unequal and
        // the card rebinds.
        return super.equals(obj) && (this.video != null ? this.video.equals(((IviSeriesTouchModel) obj).video) : ((IviSeriesTouchModel) obj).video == null) && this.selected == ((IviSeriesTouchModel) obj).selected && this.itemId == ((IviSeriesTouchModel) obj).itemId && (this.contentClickListener == null) == (((IviSeriesTouchModel) obj).contentClickListener == null) && (this.state != null ? this.state.equals(((IviSeriesTouchModel) obj).state) : ((IviSeriesTouchModel) obj).state == null) && this.badgeVisible == ((IviSeriesTouchModel) obj).badgeVisible && (this.badgeClickListener == null) == (((IviSeriesTouchModel) obj).badgeClickListener == null);
    }

    @Override
    public final int hashCode() {
        int hashCode = ((((super.hashCode() * 28629151) + (this.video != null ? this.video.hashCode() : 0)) * 31) + (this.selected ? 1 : 0)) * 31;
        // The long id is folded to an int as high 32 bits XOR low 32 bits: id 5 contributes 5, id
        // 1L << 32 contributes 1.
        long j = this.itemId;
        int i = (((hashCode + ((int) (j ^ (j >>> 32)))) * 31) + (this.contentClickListener != null ? 1 : 0)) * 31;
        return ((((i + (this.state != null ? this.state.hashCode() : 0)) * 31) + (this.badgeVisible ? 1 : 0)) * 31) + (this.badgeClickListener != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(ContentHolder obj) {
        super.unbindHolder((ContentHolder) obj);
    }

    @Override
    public final String toString() {
        // Labels are not field names: itemId prints as position, state as download, badgeVisible
        // as downloadAvailable and badgeClickListener as onDownloadClick.
        return "IviSeriesTouchModel_{video=" + this.video + ", selected=" + this.selected + ", position=" + this.itemId + ", onClick=" + this.contentClickListener + ", download=" + this.state + ", downloadAvailable=" + this.badgeVisible + ", onDownloadClick=" + this.badgeClickListener + "}" + super.toString();
    }

    @Override
    public final ContentHolder createNewHolder(ViewParent parent) {
        return new ContentHolder();
    }
}
